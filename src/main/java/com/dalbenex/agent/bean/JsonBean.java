package com.dalbenex.agent.bean;

import java.util.List;

/**
 * One province of the region list in assets/province.json, with its cities and their areas. The
 * three levels fill the linked address picker: the names are shown (getPickerViewText), the codes
 * are sent as kdb_province_id, kdb_city_id and kdb_area_id.
 */
public class JsonBean {

    private String name;
    private String code;
    private List<CityBean> citylist;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<CityBean> getCitylist() {
        return citylist;
    }

    /**
     * The text the picker shows for this row.
     */
    public String getPickerViewText() {
        return name;
    }

    /**
     * The picker shows each row by its toString.
     */
    @Override
    public String toString() {
        return getPickerViewText();
    }

    /**
     * One city of a province.
     */
    public static class CityBean {

        private String name;
        private String code;
        private List<AreaBean> arealist;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<AreaBean> getArealist() {
            return arealist;
        }

        public String getPickerViewText() {
            return name;
        }

        @Override
        public String toString() {
            return getPickerViewText();
        }

        /**
         * One area of a city. A city without areas gets one empty AreaBean, so the three picker
         * columns stay the same length.
         */
        public static class AreaBean {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getPickerViewText() {
                return name;
            }

            /** The empty area of a city without areas shows as a blank row. */
            @Override
            public String toString() {
                return name == null ? "" : name;
            }
        }
    }
}
