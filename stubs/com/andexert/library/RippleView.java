// Stand-in for the RippleEffect library's RippleView (not served by Maven Central):
// a plain RelativeLayout that holds its child views and takes clicks, without the ripple.
package com.andexert.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RippleView extends RelativeLayout {

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
