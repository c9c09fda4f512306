// Stand-in for the unserved PreLollipopTransition library (com.kogitune.activitytransition): the
// handle ActivityTransition.start returns; the way back is the window's shared-element return
// transition, so the app calls nothing on it.
package com.kogitune.activitytransition;

public class ExitActivityTransition {
}
