/*
 * Lets an implementing view receive a rectangle of insets.
 */
package com.cyrivia.ioslaucher.custom;

import android.graphics.Rect;

public interface Insettable {
    void setInsets(Rect insets);

}
