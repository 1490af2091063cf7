/*
 * Hands an uploaded picture's URL (or a typed value) from one onboarding page to another; type
 * says which picture or field it is.
 */
package com.dalbenex.agent.event;

public class ALiDiscernEvent {
    private final int type;
    private final String imgPath;

    public ALiDiscernEvent(int type, String imgPath) {
        this.type = type;
        this.imgPath = imgPath;
    }

    public int getType() {
        return type;
    }

    public String getImgPath() {
        return imgPath;
    }
}
