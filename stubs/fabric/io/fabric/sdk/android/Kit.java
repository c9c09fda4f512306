// Stand-in for the unserved Fabric SDK (io.fabric.sdk.android): a service module passed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}
