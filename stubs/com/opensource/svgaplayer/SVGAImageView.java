// Stand-in for SVGAPlayer's SVGAImageView (com.github.yyued:SVGAPlayer-Android, not served): a
// plain image view; no SVGA animation of this project's code is started on it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

public class SVGAImageView extends androidx.appcompat.widget.AppCompatImageView {
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
