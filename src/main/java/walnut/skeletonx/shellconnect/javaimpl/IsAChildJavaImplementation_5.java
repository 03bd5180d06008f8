package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.ArgumentSet;
import org.ffd2.bones.base.BExpression;
import org.ffd2.bones.base.BPackage;

/**
* Dual indirection class IsAChildJavaImplementation_5, dual indirection part
*
**/
public final class IsAChildJavaImplementation_5 {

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
		public	IsAChildJavaImplementation_5 thisHack_;

		/**
		* Record index within the node type
		**/
		public int					myRecordIndex_;

		/**
		* Pointer back up the record chain
		**/
		public	MultiJavaImplementation_1 parent_;

		/**
		* Matching global block
		**/
		public	IsAChildJavaImplementation_4 globalPeer_;

		/**
		 * parent_ and globalPeer_ stay null until setLinks is called, and finishElementSet needs
		 * parent_.
		 */
		public IsAChildJavaImplementation_5(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex) {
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

		public final void buildPrimary(BPackage packageAccessBase) {
			BPackage packageAccess = packageAccessBase;

			// we set up the search lists
			doSearches();

			// we build the element set
			buildElementSet(packageAccess);

			doSearches();

			doSearches();

		}

		public final void finishPrimary() {
			finishElementSet();
		}

		public final void buildElementSet(BPackage packageAccess) {
			// the element type null (single element set)
		}

		/**
		 * This dereferences parent_, so setLinks must run first or a NullPointerException follows.
		 * Each call appends one more argument, so finishing twice adds this object twice.
		 */
		public final void finishElementSet() {

			// pass this object as a new argument of the parent's method call
			ArgumentSet localTarget = parent_.methodCallLink0_;

			// Arguments go into the parent's call in the order the siblings finish, so the
			// finishing order fixes the argument position.
			BExpression argumentValue = localTarget.addNewArgument();
			argumentValue.setThis();
		}

		// these are linking routines

		public final void setLinks(MultiJavaImplementation_1 parent, IsAChildJavaImplementation_4 globalPeer) {
			parent_ = parent;
			globalPeer_ = globalPeer;
		}

}
