package com.dalbenex.agent.homepage.adapter;

import java.util.List;

/**
 * A list of city names shown and picked like the banks of ChooseBankActivity's step one (the
 * screen builds it but its steps do not use it).
 */
public class ChooseBankCityListAdapter extends ChooseBankListAdapter {

    public ChooseBankCityListAdapter(List<String> list) {
        super(list);
    }
}
