/*
 * Holds the five picture values of a store record as Strings, and the no-argument constructor sets
 * each one to "" so that the getters return an empty string rather than null until a setter runs.
 * The getters and setters only read and write the fields, with no checks.
 */
package com.dalbenex.agent.bean;

public class EBankStoreDataBean {
    private String door_pic;
    private String legal_id_card_hand_pic;
    private String inside_pic;
    private String cashier_desk_pic;
    private String sign_pic;

    /**
     * Because every field starts at "", a caller can test isEmpty() without a null check, but a
     * setter given null will still store null.
     */
    public EBankStoreDataBean(){
        this.door_pic = "";
        this.legal_id_card_hand_pic = "";
        this.inside_pic = "";
        this.cashier_desk_pic = "";
        this.sign_pic = "";
    }

    public String getSign_pic() {
        return sign_pic;
    }

    public void setSign_pic(String sign_pic) {
        this.sign_pic = sign_pic;
    }

    public String getDoor_pic() {
        return door_pic;
    }

    public String getInside_pic() {
        return inside_pic;
    }

    public void setInside_pic(String inside_pic) {
        this.inside_pic = inside_pic;
    }

    public String getCashier_desk_pic() {
        return cashier_desk_pic;
    }

    public void setCashier_desk_pic(String cashier_desk_pic) {
        this.cashier_desk_pic = cashier_desk_pic;
    }

    public void setDoor_pic(String door_pic) {
        this.door_pic = door_pic;
    }

    public String getLegal_id_card_hand_pic() {
        return legal_id_card_hand_pic;
    }

    public void setLegal_id_card_hand_pic(String legal_id_card_hand_pic) {
        this.legal_id_card_hand_pic = legal_id_card_hand_pic;
    }
}
