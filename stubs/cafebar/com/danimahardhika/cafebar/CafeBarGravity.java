// Stand-in for the unserved CafeBar library (com.danimahardhika.cafebar): where the bar sits across
// the screen's width.
package com.danimahardhika.cafebar;

public enum CafeBarGravity {
    CENTER
}
