/*
 * Stand-in for the AMap search SDK, which no registry serves: searches places.tsv, a small list of
 * places kept beside this class (loaded from the class path), instead of AMap's servers. A place
 * is a hit when it lies in the query's city (any city when none is given) and the keyword is part
 * of its name or address, or its name is part of the keyword. The answer comes on the main thread
 * after the call returns, always with CODE_AMAP_SUCCESS; no hit gives an empty list.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class PoiSearch {

    private final Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        private final String keyword;
        private final String city;

        /** type (a place category) is not used by the stand-in. */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPoiSearched(new PoiResult(search()), AMapException.CODE_AMAP_SUCCESS));
    }

    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> hits = new ArrayList<>();
        String keyword = query.keyword;
        if (keyword == null || keyword.isEmpty()) {
            return hits;
        }
        // Columns: name, city, address, latitude, longitude; lines starting with # are comments.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                PoiSearch.class.getResourceAsStream("places.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] place = line.split("\t");
                String name = place[0];
                String city = place[1];
                String address = place[2];
                boolean inCity = query.city == null || query.city.isEmpty()
                        || city.contains(query.city) || query.city.contains(city);
                if (inCity && (name.contains(keyword) || address.contains(keyword) || keyword.contains(name))) {
                    hits.add(new PoiItem(new LatLonPoint(Double.parseDouble(place[3]), Double.parseDouble(place[4]))));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return hits;
    }
}
