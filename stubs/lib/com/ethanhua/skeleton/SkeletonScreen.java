/*
 * Stand-in for the skeleton library, which no registry serves: placeholder rows shown while a
 * list loads.
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
