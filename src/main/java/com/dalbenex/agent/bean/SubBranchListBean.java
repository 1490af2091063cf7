package com.dalbenex.agent.bean;

/**
 * Reply of Bank/getOpenBank: the branches of a bank in a city, as listed by
 * dialog.BankDepositDialog; the same rows (branchName, bankCode) as BankGetBankBean.
 */
public class SubBranchListBean extends BankGetBankBean {

}
