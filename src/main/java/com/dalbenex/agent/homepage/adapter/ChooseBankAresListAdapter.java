package com.dalbenex.agent.homepage.adapter;

import java.util.List;

/**
 * The cities of step two of ChooseBankActivity (where the account was opened), shown and picked
 * like the banks of step one.
 */
public class ChooseBankAresListAdapter extends ChooseBankListAdapter {

    public ChooseBankAresListAdapter(List<String> list) {
        super(list);
    }
}
