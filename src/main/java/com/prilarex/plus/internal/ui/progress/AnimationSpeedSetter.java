/*
 * Lets a progress view have its animation speed scaled by a factor.
 */
package com.prilarex.plus.internal.ui.progress;

interface AnimationSpeedSetter {

    void setAnimationSpeed(float scale);

}
