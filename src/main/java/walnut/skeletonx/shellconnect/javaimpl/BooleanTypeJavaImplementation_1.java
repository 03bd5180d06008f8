/*
 * Indirect peer for a BooleanType block: instead of a default value it holds a link to a
 * ParameterJavaImplementation parent, a link to the BooleanTypeJavaImplementation peer, and a
 * BMethod reference stored through a plain setter and getter. Its build hooks mirror the other
 * peer's and are likewise empty.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BMethod;
import org.ffd2.bones.base.BPackage;

public final class BooleanTypeJavaImplementation_1 { // dual indirection
	public String fULL_NAME_ = "[Dual indirection]$type:BooleanType";	
	public ShellIntMainJavaBuilder base_;
	public boolean doOutput_;
	public BooleanTypeJavaImplementation_1 thisHack_;
	public int myRecordIndex_;
	
// public Links
	public ParameterJavaImplementation parent_;
	public BooleanTypeJavaImplementation globalPeer_; 
	
// Methods
	public BMethod getValueGlobalMethodReference_;

// Constructor
	public BooleanTypeJavaImplementation_1(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex) {
		myRecordIndex_ = myRecordIndex;
		base_ = base;
		doOutput_ = doOutput;
		thisHack_ = this;
	}
	
// GetBuilderBase
	public final ShellIntMainJavaBuilder getBuilderBase() { return base_; }
	
// Setup / Build
	public final void setup() {}
	public final void doSearches() {}
	public final void buildPrimary(BPackage packageAccess)
	{
		doSearches();
		buildElementSet( packageAccess );
		doSearches();
		doSearches();
	}
// Build Secondary / Finalise Primary
	public final void finishPrimary() {
		finishElementSet(); 
	}
// buildElementSet / finishElementSet
	public final void buildElementSet(BPackage packageAccess) { // optional
	}
	public final void finishElementSet() { // optional
	}

// GetMethodReference
	public final BMethod getGetValueGlobalMethodReference() {
		// Returns null until setGetValueGlobalMethodReference has stored a method; nothing else in
		// this class assigns it.
		return getValueGlobalMethodReference_;
	}
	public final void setGetValueGlobalMethodReference(BMethod value) {
		getValueGlobalMethodReference_ = value;
	}
	
// Links
	public final void setLinks(ParameterJavaImplementation parent, BooleanTypeJavaImplementation globalPeer) {
		// Both links are set together here and are null before this call, since the constructor
		// leaves them unset.
		parent_ = parent;
		globalPeer_ = globalPeer;
	}
}
