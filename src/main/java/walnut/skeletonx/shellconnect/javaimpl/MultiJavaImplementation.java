package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BMethod;
import org.ffd2.bones.base.BPackage;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

/**
* Skeleton node ShellInt:NodeDef:ChildElement:Multi / java implementation
*
* This skeleton is a collection of functions gathered together
* into a single overall class.
*
**/
public final class MultiJavaImplementation implements ShellIntTargetBase.MultiTargetInterface7 {

		/**
		* Full name of class type, fully qualified
		**/
		public String fULL_NAME_ = "ROOT:ShellInt:NodeDef:ChildElement:Multi";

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
		public	MultiJavaImplementation thisHack_;

		/**
		* Record index within the node type
		**/
		public int					myRecordIndex_;

		/**
		* Reference value obtained previously
		**/
		public	BMethod	getChildrenGlobalMethodReference_;

		/**
		* Reference value obtained previously
		**/
		public	BMethod	addChildGlobalMethodReference_;

		/**
		* Reference value obtained previously
		**/
		public	BMethod	removeAllChildrenGlobalMethodReference_;

		/**
		* Reference value obtained previously
		**/
		public	BMethod	removeChildGlobalMethodReference_;

		/**
		* Pointer back up the record chain
		**/
		public	ChildElementJavaImplementation	parent_;

		public	IndexByJavaImplementation[] indexBy8Children_;
		public	int	indexBy8ChildCount_;
		public	IndexByJavaImplementation_1[] indexBy34LocalChildren_;
		public	int	indexBy34LocalChildCount_;
		public	IsAChildJavaImplementation_4[] isAChild40LocalChildren_;
		public	int	isAChild40LocalChildCount_;

		/**
		 * indexBy8ChildCount_ starts at 0 and indexBy8Children_ at null until
		 * setIndexByChildCount. If buildLocalChildrenIndexBy34 runs before that, it builds an
		 * empty set and never rebuilds it.
		 */
		public MultiJavaImplementation(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex) {
			myRecordIndex_ = myRecordIndex;
			base_ = base;
			doOutput_ = doOutput;
			thisHack_ = this;

			// -1 marks the local children as not yet built
			indexBy34LocalChildCount_ = -1;
			isAChild40LocalChildCount_ = -1;
		}

		public final ShellIntMainJavaBuilder getBuilderBase() {
			return	base_;
		}

		public final void setup() {
		}

		public final void doSearches() {
		}

		/**
		 * The local IndexBy children are made from indexBy8Children_, so every slot must be filled
		 * by setIndexByChild beforehand. The IsAChild local children read parent_, so setParent
		 * must have been called.
		 */
		public final void buildPrimary(BPackage packageAccessBase) {
			BPackage packageAccess = packageAccessBase;

			// we set up the search lists
			doSearches();

			// we build the element set
			buildElementSet(packageAccess);

			// build the local children
			int	scLookup = buildLocalChildrenIndexBy34();
			doSearches();
			for (int lcr = 0; lcr < scLookup; lcr++) {
				IndexByJavaImplementation_1	blockLCR = indexBy34LocalChildren_[lcr];
				blockLCR.buildPrimary(packageAccessBase);
			}

			// This reads parent_.childNodeValue_, which throws a NullPointerException if setParent
			// was never called.
			int	scLookupIsAChild = buildLocalChildrenIsAChild40();
			doSearches();
			for (int lcrIsAChild = 0; lcrIsAChild < scLookupIsAChild; lcrIsAChild++) {
				IsAChildJavaImplementation_4	blockLCRIsAChild = isAChild40LocalChildren_[lcrIsAChild];
				blockLCRIsAChild.buildPrimary(packageAccessBase);
			}

			doSearches();

			// we link the children
			IndexByJavaImplementation[] buildLinkChildren = indexBy8Children_;
			int	countBuild = indexBy8ChildCount_;
			// Linked children are built only after both kinds of local children are built.
			for (int build = 0; build < countBuild; build++) {
				IndexByJavaImplementation	buildLinkChild = buildLinkChildren[build];
				buildLinkChild.buildPrimary(packageAccess);
			}

			doSearches();

			doSearches();

		}

		/**
		 * If buildPrimary never ran, both local counts are still -1 and their loops do nothing.
		 * The linked IndexBy children are finished anyway.
		 */
		public final void finishPrimary() {
			finishElementSet();

			// =============================================================
			// Do the local finish
			// =============================================================
			int	countFinish2 = indexBy34LocalChildCount_;
			for (int lcr2 = 0; lcr2 < countFinish2; lcr2++) {
				IndexByJavaImplementation_1	block = indexBy34LocalChildren_[lcr2];
				block.finishPrimary();
			}

			// =============================================================
			// Do the local finish
			// =============================================================
			int	countFinish2IsAChild = isAChild40LocalChildCount_;
			for (int lcr2IsAChild = 0; lcr2IsAChild < countFinish2IsAChild; lcr2IsAChild++) {
				IsAChildJavaImplementation_4	blockIsAChild = isAChild40LocalChildren_[lcr2IsAChild];
				blockIsAChild.finishPrimary();
			}

			// we finish the children
			IndexByJavaImplementation[] finishLinkChildren = indexBy8Children_;
			int	countFinish = indexBy8ChildCount_;
			for (int finish = 0; finish < countFinish; finish++) {
				IndexByJavaImplementation	finishLinkChild = finishLinkChildren[finish];
				finishLinkChild.finishPrimary();
			}

		}

		public final void buildElementSet(BPackage packageAccess) {
			// the element type null (single element set)
		}

		public final void finishElementSet() {
		}

		// these are the globally exposed methods
		public final BMethod getGetChildrenGlobalMethodReference() {
			return	getChildrenGlobalMethodReference_;
		}

		public final void setGetChildrenGlobalMethodReference(BMethod value) {
			getChildrenGlobalMethodReference_ = value;
		}

		public final BMethod getAddChildGlobalMethodReference() {
			return	addChildGlobalMethodReference_;
		}

		public final void setAddChildGlobalMethodReference(BMethod value) {
			addChildGlobalMethodReference_ = value;
		}

		public final BMethod getRemoveAllChildrenGlobalMethodReference() {
			return	removeAllChildrenGlobalMethodReference_;
		}

		public final void setRemoveAllChildrenGlobalMethodReference(BMethod value) {
			removeAllChildrenGlobalMethodReference_ = value;
		}

		public final BMethod getRemoveChildGlobalMethodReference() {
			return	removeChildGlobalMethodReference_;
		}

		public final void setRemoveChildGlobalMethodReference(BMethod value) {
			removeChildGlobalMethodReference_ = value;
		}

		public final void setParent(ChildElementJavaImplementation parent) {
			parent_ = parent;
		}

		// these routines are for the links

		@Override
		public final void setIndexByChildCount(int countLookup) {
			// A new array starts with every slot null. Each index from 0 to countLookup - 1 must
			// be filled by setIndexByChild before buildPrimary or finishPrimary, or they throw.
			// Calling this again drops earlier links but does not rebuild local children that were
			// already built.
			indexBy8Children_ = new IndexByJavaImplementation[countLookup];
			indexBy8ChildCount_ = countLookup;
		}

		@Override
		public final void setIndexByChild(int numberLookup, int identityLookup) {
			ShellIntMainJavaBuilder hackLookup = base_;
			IndexByJavaImplementation childLookup = hackLookup.getDirectIndexByBlock8(identityLookup);
			childLookup.setParent(this);
			// numberLookup is the position and identityLookup is the builder's block id. A
			// position outside 0 to count - 1 throws ArrayIndexOutOfBoundsException.
			indexBy8Children_[numberLookup] = childLookup;
		}

		// these routines are for the local lookup children
		public final int buildLocalChildrenIndexBy34() {
			// built once, one local child per linked IndexBy child
			if (indexBy34LocalChildCount_ < 0) {
				// The count is read once here. Linked children added later get no local child,
				// because the -1 check fails from now on.
				int baseChildCountLCRNormal = indexBy8ChildCount_;
				IndexByJavaImplementation[] baseChildren = indexBy8Children_;

				indexBy34LocalChildren_ = new IndexByJavaImplementation_1[baseChildCountLCRNormal];
				indexBy34LocalChildCount_ = baseChildCountLCRNormal;

				for (int lcr = 0; lcr < baseChildCountLCRNormal; lcr++) {
					// Every local child gets record index 0, whatever its position.
					IndexByJavaImplementation_1 blockLCR = new IndexByJavaImplementation_1(base_, doOutput_, 0);
					indexBy34LocalChildren_[lcr] = blockLCR;

					// The local child at position lcr is paired with the linked child at the same
					// position.
					blockLCR.setLinks(this, baseChildren[lcr]);
				}
			}
			return	indexBy34LocalChildCount_;
		}

		public final IndexByJavaImplementation_1[] getIndexByBuiltLocalRefChildren34() {
			return	indexBy34LocalChildren_;
		}

		public final int buildLocalChildrenIsAChild40() {
			// built once, one local child per IsAChild of the parent's child node
			if (isAChild40LocalChildCount_ < 0) {
				// This takes a snapshot of the child node's IsAChild list at the first call. Later
				// changes to that list are not reflected here.
				int baseChildCountLCRNormal = parent_.childNodeValue_.isAChild3ChildCount_;
				IsAChildJavaImplementation[] baseChildren = parent_.childNodeValue_.isAChild3Children_;

				isAChild40LocalChildren_ = new IsAChildJavaImplementation_4[baseChildCountLCRNormal];
				isAChild40LocalChildCount_ = baseChildCountLCRNormal;

				for (int lcr = 0; lcr < baseChildCountLCRNormal; lcr++) {
					IsAChildJavaImplementation_4 blockLCR = new IsAChildJavaImplementation_4(base_, doOutput_, 0);
					isAChild40LocalChildren_[lcr] = blockLCR;

					// Each local child's global peer is the IsAChild at the same position in the
					// parent's child node.
					blockLCR.setLinks(this, baseChildren[lcr]);
				}
			}
			return	isAChild40LocalChildCount_;
		}

		public final IsAChildJavaImplementation_4[] getIsAChildBuiltLocalRefChildren40() {
			return	isAChild40LocalChildren_;
		}

}
