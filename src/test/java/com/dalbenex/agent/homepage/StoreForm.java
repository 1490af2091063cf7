package com.dalbenex.agent.homepage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dalbenex.agent.R;
import com.dalbenex.agent.base.DataCallBack;
import com.dalbenex.agent.bean.StoreDeatilsBean;
import com.dalbenex.agent.event.StoreDataEvent;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives a store form (StoreFormActivity): its pages, their fields, the list and photo pickers
 * and the screens a page opens (map, signature) as the user meets them.
 */
final class StoreForm {

    private StoreForm() {
    }

    /** Lets the pages open the album without asking. */
    static void allowPictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static <T extends StoreFormActivity> T open(Class<T> form, Intent intent) {
        T activity = Robolectric.buildActivity(form, intent.setClass(RuntimeEnvironment.getApplication(), form)).setup().get();
        idle();
        return activity;
    }

    /** Opens a store for editing the way the merchant list does: its profile as the sticky event. */
    static void postStore(String storeNo) {
        new HomePageModelImpl().requestStoreProfile(storeNo, new DataCallBack<StoreDeatilsBean>() {
            @Override
            public void onSuccessful(StoreDeatilsBean bean) {
                EventBus.getDefault().postSticky(new StoreDataEvent(bean.getData()));
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    static Fragment fragment(StoreFormActivity activity, int index) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index);
    }

    /** The page's view, once it is the one shown. */
    static View page(StoreFormActivity activity, int index) {
        idle();
        assertEquals(index, activity.viewPager.getCurrentItem());
        return fragment(activity, index).getView();
    }

    /** Taps the tab of the page and gives the page. */
    static View tab(StoreFormActivity activity, int index) {
        // The indicator holds the navigator, which holds the row of titles.
        ViewGroup navigator = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.magic_indicator)).getChildAt(0);
        Screens.tap(((ViewGroup) navigator.getChildAt(0)).getChildAt(index));
        return page(activity, index);
    }

    static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    static void click(View page, int id) {
        Screens.tap(page.findViewById(id));
    }

    /** Taps the view of the dialog shown last (a bottom sheet or a popup list). */
    static void clickInDialog(int id) {
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Confirms the picker shown last on these wheel values. */
    static void pick(int... values) {
        Screens.pick(ShadowDialog.getLatestDialog(), values);
    }

    /** Picks, one list after the other, the rows of the page's list dialog that show these texts. */
    static void pickRows(Fragment page, String... rows) {
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("dialog");
        ListView list = dialog.getView().findViewById(R.id.listView);
        for (String row : rows) {
            idle();
            int position = 0;
            while (!row.contentEquals((CharSequence) list.getAdapter().getItem(position))) {
                position++;
            }
            list.performItemClick(null, position, position);
        }
        idle();
    }

    /** The screen the form started last, the pages' requests for results included. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** Picks one picture in the album of the picture sheet shown last, as PictureSelector returns it. */
    static void pickPhoto(Activity activity) throws IOException {
        Screens.pickPhoto(activity);
    }

    /** Picks the map's point for the address the page asked for. */
    static void chooseLocation(Activity activity) {
        Activity map = Robolectric.buildActivity(ChooseLocationActivity.class, started(activity)).setup().get();
        idle();
        map.findViewById(R.id.ll_right).performClick();
        idle();
    }

    /** Signs in the signature screen the page opened, of the given type. */
    static void sign(Activity activity, String type) {
        Intent pen = started(activity);
        assertEquals(type, pen.getStringExtra("type"));
        Robolectric.buildActivity(PenActivity.class, pen).setup().get().findViewById(R.id.buttonOk).performClick();
        idle();
    }

    /** Submits from the last page and gives the toast it shows. */
    static String submit(StoreFormActivity activity, int lastPage) {
        click(tab(activity, lastPage), R.id.tv_commit);
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
