/*
 * Carries two strings, but the constructor sets only bitmapProtocolurl.
 */
package com.dalbenex.agent.event;

public class SignBitmapEvent {
    /**
     * Stays null after construction; only setSignBitmap assigns it, so readers must expect null
     * until that call.
     */
    private String signBitmap;
    private String bitmapProtocolurl;

    public SignBitmapEvent(String bitmapProtocolurl) {
        this.bitmapProtocolurl = bitmapProtocolurl;
    }

    public String getBitmapProtocolurl() {
        return bitmapProtocolurl;
    }

    public void setBitmapProtocolurl(String bitmapProtocolurl) {
        this.bitmapProtocolurl = bitmapProtocolurl;
    }

    public String getSignBitmap() {
        return signBitmap;
    }

    public void setSignBitmap(String signBitmap) {
        this.signBitmap = signBitmap;
    }
}
