/*
 * The bank branch chosen, handed back to the page that opened the bank screen.
 */
package com.dalbenex.agent.event;

public class ChooseBankEvent {
    private final String bank;
    private final String bankBranch;
    private final String bankCode;

    public ChooseBankEvent(String bank, String bankBranch, String bankCode) {
        this.bank = bank;
        this.bankBranch = bankBranch;
        this.bankCode = bankCode;
    }

    public String getBank() {
        return bank;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankCode() {
        return bankCode;
    }
}
