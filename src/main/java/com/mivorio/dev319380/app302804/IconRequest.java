/*
 * One queued icon load, holding the array index and the callback; both fields are set after
 * construction.
 */
package com.mivorio.dev319380.app302804;

final class IconRequest {
	final IconLoader owner;
	public int iconIndex;
	public DrawableCallback callback;
	
	private IconRequest(IconLoader owner) {
		this.owner = owner;
	}

	IconRequest(IconLoader owner, byte unused) {
		this(owner);
	}
}
