/*
 * Holds one NodeDef record for the Java builder: its node name, class and method references that
 * other code stores on it, and three ordered child lists of IsAChild, ChildElement and Parameter
 * blocks. Each list is wired in two steps: a count call allocates the array, then one call per
 * slot resolves a child from the shared ShellIntMainJavaBuilder by identity, points that child's
 * parent back here and stores it. buildPrimary and then finishPrimary walk the three lists in the
 * same fixed order, IsAChild, ChildElement, Parameter, passing each call down to every child.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BClass;
import org.ffd2.bones.base.BMethod;
import org.ffd2.bones.base.BPackage;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

/**
* Skeleton node ShellInt:NodeDef / java implementation
*
* This skeleton is a collection of functions gathered together
* into a single overall class.
*
**/
public final class NodeDefJavaImplementation implements ShellIntTargetBase.NodeDefTargetInterface1 {

		/**
		* Full name of class type, fully qualified
		**/
		public String fULL_NAME_ = "ROOT:ShellInt:NodeDef";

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
		public	NodeDefJavaImplementation thisHack_;

		/**
		* Record index within the node type
		**/
		public int					myRecordIndex_;

		/**
		* Reference value obtained previously
		**/
		public	BClass	nodeBuilderGlobalClassReference_;

		/**
		* Reference value obtained previously
		**/
		public	BClass	nodeDataGlobalClassReference_;

		/**
		* Reference value obtained previously
		**/
		public	BMethod	rebuildParametersGlobalMethodReference_;

		/**
		* Reference value obtained previously
		**/
		public	BMethod	removeConnectionGlobalMethodReference_;

		/**
		* Reference value obtained previously
		**/
		public	BMethod	formNodeBuilderGlobalMethodReference_;

		/**
		* Pointer back up the record chain
		**/
		public	ShellIntJavaImplementation	parent_;

		/**
		 * Each array is null with a count of zero until its count setter runs, so the loops below
		 * skip a list that was never sized. MultiJavaImplementation reads isAChild3Children_ and
		 * isAChild3ChildCount_ through its parent's childNodeValue_ to size its own local IsAChild
		 * blocks.
		 */
		public	IsAChildJavaImplementation[] isAChild3Children_;
		public	int	isAChild3ChildCount_;
		public	ChildElementJavaImplementation[] childElement4Children_;
		public	int	childElement4ChildCount_;
		public	ParameterJavaImplementation[] parameter2Children_;
		public	int	parameter2ChildCount_;

		/**
		* Node name
		**/
		public	String	nodeNameValue_;

		/**
		 * Takes the node name once and keeps it unchanged; the child arrays and references are
		 * filled in later by the link and setter calls.
		 */
		public NodeDefJavaImplementation(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex, String nodeName) {
			myRecordIndex_ = myRecordIndex;
			base_ = base;
			doOutput_ = doOutput;
			thisHack_ = this;
			nodeNameValue_ = nodeName;
		}

		public final ShellIntMainJavaBuilder getBuilderBase() {
			return	base_;
		}

		public final void setup() {
		}

		public final void doSearches() {
		}

		/**
		 * Runs the node's own element set first, then builds all IsAChild children, then all
		 * ChildElement children, then all Parameter children, with a search pass between groups.
		 * Each IsAChild child is built before any ChildElement child, whose Multi blocks read this
		 * node's IsAChild list.
		 */
		public final void buildPrimary(BPackage packageAccessBase) {
			BPackage packageAccess = packageAccessBase;

			// we set up the search lists
			doSearches();

			// we build the element set
			buildElementSet(packageAccess);

			doSearches();

			// we link the children
			IsAChildJavaImplementation[] buildLinkChildren = isAChild3Children_;
			// The loop bound is the stored count, not the array length, so every slot from 0 to
			// count minus one must already hold a child; a slot left unset stays null and the call
			// on it would throw.
			int	countBuild = isAChild3ChildCount_;
			for (int build = 0; build < countBuild; build++) {
				IsAChildJavaImplementation	buildLinkChild = buildLinkChildren[build];
				buildLinkChild.buildPrimary(packageAccess);
			}

			doSearches();

			// we link the children
			ChildElementJavaImplementation[] buildLinkChildrenChildElement = childElement4Children_;
			int	countBuildChildElement = childElement4ChildCount_;
			for (int buildChildElement = 0; buildChildElement < countBuildChildElement; buildChildElement++) {
				ChildElementJavaImplementation	buildLinkChildChildElement = buildLinkChildrenChildElement[buildChildElement];
				buildLinkChildChildElement.buildPrimary(packageAccess);
			}

			doSearches();

			// we link the children
			ParameterJavaImplementation[] buildLinkChildrenParameter = parameter2Children_;
			int	countBuildParameter = parameter2ChildCount_;
			for (int buildParameter = 0; buildParameter < countBuildParameter; buildParameter++) {
				ParameterJavaImplementation	buildLinkChildParameter = buildLinkChildrenParameter[buildParameter];
				buildLinkChildParameter.buildPrimary(packageAccess);
			}

			doSearches();

			doSearches();

		}

		/**
		 * Mirrors buildPrimary: finishes this node's own element set, then the IsAChild,
		 * ChildElement and Parameter children in that same order.
		 */
		public final void finishPrimary() {
			finishElementSet();

			// we finish the children
			IsAChildJavaImplementation[] finishLinkChildren = isAChild3Children_;
			int	countFinish = isAChild3ChildCount_;
			for (int finish = 0; finish < countFinish; finish++) {
				IsAChildJavaImplementation	finishLinkChild = finishLinkChildren[finish];
				finishLinkChild.finishPrimary();
			}

			// we finish the children
			ChildElementJavaImplementation[] finishLinkChildrenChildElement = childElement4Children_;
			int	countFinishChildElement = childElement4ChildCount_;
			for (int finishChildElement = 0; finishChildElement < countFinishChildElement; finishChildElement++) {
				ChildElementJavaImplementation	finishLinkChildChildElement = finishLinkChildrenChildElement[finishChildElement];
				finishLinkChildChildElement.finishPrimary();
			}

			// we finish the children
			ParameterJavaImplementation[] finishLinkChildrenParameter = parameter2Children_;
			int	countFinishParameter = parameter2ChildCount_;
			for (int finishParameter = 0; finishParameter < countFinishParameter; finishParameter++) {
				ParameterJavaImplementation	finishLinkChildParameter = finishLinkChildrenParameter[finishParameter];
				finishLinkChildParameter.finishPrimary();
			}

		}

		public final void buildElementSet(BPackage packageAccess) {
			// the element type null (single element set)
		}

		public final void finishElementSet() {
		}

		// these are the globally exposed methods
		public final void setNodeBuilderGlobalClassReference(BClass value) {
			// There is no getter for this reference here; the value is only stored.
			nodeBuilderGlobalClassReference_ = value;
		}

		public final void setNodeDataGlobalClassReference(BClass value) {
			nodeDataGlobalClassReference_ = value;
		}

		public final BMethod getRebuildParametersGlobalMethodReference() {
			return	rebuildParametersGlobalMethodReference_;
		}

		public final void setRebuildParametersGlobalMethodReference(BMethod value) {
			rebuildParametersGlobalMethodReference_ = value;
		}

		public final BMethod getRemoveConnectionGlobalMethodReference() {
			return	removeConnectionGlobalMethodReference_;
		}

		public final void setRemoveConnectionGlobalMethodReference(BMethod value) {
			removeConnectionGlobalMethodReference_ = value;
		}

		public final BMethod getFormNodeBuilderGlobalMethodReference() {
			return	formNodeBuilderGlobalMethodReference_;
		}

		public final void setFormNodeBuilderGlobalMethodReference(BMethod value) {
			formNodeBuilderGlobalMethodReference_ = value;
		}

		public final void setParent(ShellIntJavaImplementation parent) {
			parent_ = parent;
		}

		// these routines are for the links

		@Override
		public final void setIsAChildChildCount(int countIsAChild) {
			// Calling this again replaces the array and drops any children already linked; a
			// negative count makes the allocation throw NegativeArraySizeException.
			isAChild3Children_ = new IsAChildJavaImplementation[countIsAChild];
			isAChild3ChildCount_ = countIsAChild;
		}

		@Override
		public final void setIsAChildChild(int numberIsAChild, int identityIsAChild) {
			ShellIntMainJavaBuilder hackIsAChild = base_;
			// The identity selects a block held by the shared builder, while numberIsAChild is
			// only the slot in this node's list. For example, after setIsAChildChildCount(2),
			// setIsAChildChild(1, 7) fetches the IsAChild block with identity 7 and places it in
			// slot 1.
			IsAChildJavaImplementation childIsAChild = hackIsAChild.getDirectIsAChildBlock3(identityIsAChild);
			// Setting the back link here lets the child reach this node later, during its own
			// build and finish steps.
			childIsAChild.setParent(this);
			// Needs the count setter to have run first; otherwise the array is null, and an index
			// at or past the count throws ArrayIndexOutOfBoundsException.
			isAChild3Children_[numberIsAChild] = childIsAChild;
		}

		@Override
		public final void setChildElementChildCount(int countChildElement) {
			// Same two-step wiring as the IsAChild list: size first, then fill each slot through
			// setChildElementChild.
			childElement4Children_ = new ChildElementJavaImplementation[countChildElement];
			childElement4ChildCount_ = countChildElement;
		}

		@Override
		public final void setChildElementChild(int numberChildElement, int identityChildElement) {
			ShellIntMainJavaBuilder hackChildElement = base_;
			ChildElementJavaImplementation childChildElement = hackChildElement.getDirectChildElementBlock4(identityChildElement);
			childChildElement.setParent(this);
			childElement4Children_[numberChildElement] = childChildElement;
		}

		@Override
		public final void setParameterChildCount(int countParameter) {
			parameter2Children_ = new ParameterJavaImplementation[countParameter];
			parameter2ChildCount_ = countParameter;
		}

		@Override
		public final void setParameterChild(int numberParameter, int identityParameter) {
			ShellIntMainJavaBuilder hackParameter = base_;
			// Resolved by identity from the shared builder, just like the other two child kinds,
			// so a block can only be linked once the builder holds it.
			ParameterJavaImplementation childParameter = hackParameter.getDirectParameterBlock2(identityParameter);
			childParameter.setParent(this);
			parameter2Children_[numberParameter] = childParameter;
		}

		/**
		 * Returns the name given to the constructor, with no formatting or checks applied.
		 */
		public final String getNodeNameStringValue() {
			return	nodeNameValue_;
		}

}
