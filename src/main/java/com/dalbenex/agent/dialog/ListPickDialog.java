/*
 * Gives the list-picking dialogs a shared screen: onCreateView inflates the layout, sets up an
 * empty adapter and the model, and only then calls start(). A subclass's start() and its response
 * callbacks call showList once for each level. Every call reuses the same title, list view and
 * adapter, so one dialog steps through several lists.
 */
package com.dalbenex.agent.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalbenex.agent.R;
import com.dalbenex.agent.homepage.model.HomePageModelImpl;
import com.dalbenex.agent.homepage.model.IHomePageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list at the bottom of the screen (layout dialog_bank_deposit) that leads through
 * one pick or several: a subclass loads the first list in start() and shows each next one with
 * showList.
 */
public abstract class ListPickDialog extends DialogFragment {

    /** Told the position of the row picked. */
    protected interface OnPick {
        void onPick(int position);
    }

    protected IHomePageModel homePageModel;
    private TextView tvTitle;
    private ListView listView;
    private ArrayAdapter<String> listAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be dropped before the content is attached, so this comes before
        // inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_bank_deposit, container, false);
        tvTitle = view.findViewById(R.id.tv_title);
        listView = view.findViewById(R.id.listView);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        listAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(listAdapter);
        // The model is created before start() because subclasses use homePageModel inside start()
        // to fetch their first list.
        homePageModel = new HomePageModelImpl();
        start();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        // Width, bottom gravity and animation are applied in onStart, when the dialog's window
        // exists.
        attributes.windowAnimations = R.style.commomDialog;
        window.setAttributes(attributes);
    }

    /** The dialog with its one argument. */
    protected static <T extends ListPickDialog> T withArgument(T dialog, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        dialog.setArguments(bundle);
        return dialog;
    }

    /** Loads and shows the first list. */
    protected abstract void start();

    protected void showList(String title, List<String> names, OnPick onPick) {
        tvTitle.setText(title);
        // Clearing first means each level replaces the previous list rather than appending to it.
        listAdapter.clear();
        listAdapter.addAll(names);
        // The listener is replaced on each call, so a tap reaches only the handler of the list on
        // screen, and position indexes names in the order given.
        listView.setOnItemClickListener((parent, view, position, id) -> onPick.onPick(position));
    }
}
