/*
 * Delegates the inline child element's code generation to a NodeBuildJavaImplementation.
 * buildElementSet creates it from the global peer's parent's child node and the definingLayerPeer_
 * of parent_.parent_. buildPrimary then builds it against parent_.parent_'s node-data class, and
 * finishPrimary finishes it. setLinks must be called before buildPrimary, and finishPrimary after
 * it, since both phases dereference the builder that buildElementSet creates.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BCodeBlock;

public final class InlineJavaImplementation_1 {
	public String fULL_NAME_=
				"[Dual indirection]ChildElement:Inline";
	public walnut.skeletonx.shellconnect.javaimpl.ShellIntMainJavaBuilder base_;
	public final ShellIntMainJavaBuilder getBuilderBase() { return base_; }
	public boolean doOutput_;
	public InlineJavaImplementation_1 thisHack_;
	public int myRecordIndex_;
	public InlineJavaImplementation_1(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex) {
		myRecordIndex_=myRecordIndex;
		base_=base;
		doOutput_=doOutput;
		thisHack_=this;
	}
	public final void setup() {
	}
	public final void doSearches() {
	}
	public final void buildPrimary(
										org.ffd2.bones.base.BPackage packageAccessBase
			) {
		org.ffd2.bones.base.BPackage packageAccess =
				packageAccessBase;
		doSearches();
		buildElementSet(packageAccess);
		doSearches();
		// The builder exists only after buildElementSet above, so this call must stay after it.
		nodeBuild0MacroVariable_.buildPrimary(packageAccess,	
				parent_.parent_.nodeDataBonesClass_);
		doSearches();
		doSearches();
	}
	public final void finishPrimary(
	) {
		finishElementSet();
	}
	public final void buildElementSet(
					org.ffd2.bones.base.BPackage packageAccess
	) {
		// Every buildPrimary call replaces the builder with a fresh one, dropping any earlier
		// instance.
		nodeBuild0MacroVariable_ = 
			new walnut.skeletonx.shellconnect.javaimpl.NodeBuildJavaImplementation(
				base_,
				doOutput_, 0,
				globalPeer_.parent_.childNodeValue_,
				parent_.parent_.definingLayerPeer_);
	}
	public final void finishElementSet(
	) {
		nodeBuild0MacroVariable_.finishPrimary();
	}
	public final void setLinks(walnut.skeletonx.shellconnect.javaimpl.ChildElementJavaImplementation_1 parentIN,
						walnut.skeletonx.shellconnect.javaimpl.InlineJavaImplementation globalPeerIN) {
		parent_=parentIN;
		globalPeer_=globalPeerIN;
	}
	public BCodeBlock linkedCode0_=new org.ffd2.bones.base.BCodeBlock();
	public walnut.skeletonx.shellconnect.javaimpl.NodeBuildJavaImplementation nodeBuild0MacroVariable_;
	public walnut.skeletonx.shellconnect.javaimpl.ChildElementJavaImplementation_1 parent_;
	public walnut.skeletonx.shellconnect.javaimpl.InlineJavaImplementation globalPeer_;
}
