package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BPackage;

/**
* Dual indirection class IsAChildJavaImplementation_4, dual indirection part
*
**/
public final class IsAChildJavaImplementation_4 {

		/**
		* Full name of class type, fully qualified
		**/
		public String fULL_NAME_ = "[Dual indirection]$childNode:IsAChild";

		/**
		* Skeleton builder base class
		**/
		public	ShellIntMainJavaBuilder	base_;

		/**
		* Should build descriptors be set in output
		**/
		public boolean	doOutput_;

		/**
		* Self reference
		**/
		public	IsAChildJavaImplementation_4 thisHack_;

		/**
		* Record index within the node type
		**/
		public int					myRecordIndex_;

		/**
		* Pointer back up the record chain
		**/
		public	MultiJavaImplementation parent_;

		/**
		* Matching global block
		**/
		public	IsAChildJavaImplementation globalPeer_;

		/**
		 * parent_ and globalPeer_ stay null until setLinks is called.
		 */
		public IsAChildJavaImplementation_4(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex) {
			myRecordIndex_ = myRecordIndex;
			base_ = base;
			doOutput_ = doOutput;
			thisHack_ = this;
		}

		public final ShellIntMainJavaBuilder getBuilderBase() {
			return	base_;
		}

		public final void setup() {
		}

		public final void doSearches() {
		}

		/**
		 * Every step here is currently empty, so building has no effect on the package. The call
		 * order is the same as in the other node classes' buildPrimary.
		 */
		public final void buildPrimary(BPackage packageAccessBase) {
			BPackage packageAccess = packageAccessBase;

			// we set up the search lists
			doSearches();

			// we build the element set
			buildElementSet(packageAccess);

			doSearches();

			doSearches();

		}

		/**
		 * This does not read parent_ or globalPeer_, so it runs even when setLinks was never
		 * called.
		 */
		public final void finishPrimary() {
			finishElementSet();
		}

		public final void buildElementSet(BPackage packageAccess) {
			// the element type null (single element set)
		}

		public final void finishElementSet() {

		}

		// these are linking routines

		public final void setLinks(MultiJavaImplementation parent, IsAChildJavaImplementation globalPeer) {
			parent_ = parent;
			globalPeer_ = globalPeer;
		}

}
