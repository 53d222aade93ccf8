/*
 * A marker type with no state; the shared instance is kept in EmptyTagHolder.
 */
package com.mivorio.dev319380.app302804;

public final class EmptyTag {
	private EmptyTag() {
		
	}

	EmptyTag(byte unused) {
		this();
	}
}
