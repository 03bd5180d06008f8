/*
 * Models one child-element record of a node definition through a two-phase build. setup resolves
 * the referenced node definition from the builder by its record index. The count setters allocate
 * the inline, multi and fixed child arrays, and the per-index setters fill them with children
 * fetched from the builder, giving each child a back-reference to this element. buildPrimary runs
 * the empty local element set, then builds the inline, multi and fixed children in that order
 * against the same package. finishPrimary finishes them in the same order. Counts must be set
 * before their children, and all linking must be done before either build phase.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BPackage;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

public final class ChildElementJavaImplementation implements ShellIntTargetBase.ChildElementTargetInterface4
{
	// Implementation specific members
	public String fULL_NAME_ = "ROOT:ShellInt:NodeDef:ChildElement";
	public ShellIntMainJavaBuilder base_;
	public boolean doOutput_;
	public ChildElementJavaImplementation thisHack_;
	public int myRecordIndex_;
	public NodeDefJavaImplementation parent_;
	public InlineJavaImplementation[] inline5Children_;
	public int inline5ChildCount_;
	public MultiJavaImplementation[] multi7Children_;
	public int multi7ChildCount_;
	public FixedJavaImplementation[] fixed6Children_;
	public int fixed6ChildCount_;
	public String childNameValue_;
	public String childTagValue_;
	/**
	 * Stays null until setup runs, so getChildNodeRecordValue returns null if it is called
	 * earlier.
	 */
	public NodeDefJavaImplementation childNodeValue_;
	/**
	 * Record index passed to the constructor; setup turns it into the node definition object
	 * through the builder.
	 */
	public int childNodeRecordIndex_;

	public ChildElementJavaImplementation(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex, String nameValue, String tagValue, int nodeValue)
	{
		myRecordIndex_ = myRecordIndex;
		base_ = base;
		doOutput_ = doOutput;
		thisHack_ = this;

		childNameValue_ = nameValue;
		childTagValue_ = tagValue;
		childNodeRecordIndex_ = nodeValue;
	}

	// Utility methods for builders & managers
	public final ShellIntMainJavaBuilder getBuilderBase()
	{
		return base_;
	}

	public final void setup()
	{
		ShellIntMainJavaBuilder sb = base_;
		
		// Looks the index up in the builder's node definition table; an index with no record there
		// leaves this element without a resolved child node.
		childNodeValue_ = sb.getDirectNodeDefBlock1(childNodeRecordIndex_);
	}

	public final void doSearches()
	{
	}

	public final void buildPrimary(BPackage packageAccessBase)
	{
		BPackage packageAccess = packageAccessBase;
		doSearches();

		// Locate the local element set and allocate individual elements
		buildElementSet(packageAccess);

		doSearches();

		// Build the inline children
		{
			InlineJavaImplementation[] bL = inline5Children_;
			int bLL = inline5ChildCount_;
			// Each loop runs to the stored count rather than the array length. If a count setter
			// was never called, the count stays at its default of zero and the loop is skipped, so
			// the null array is never read.
			for (int bLX = 0; bLX < bLL; bLX++) {
				InlineJavaImplementation bLT = bL[bLX];
				bLT.buildPrimary(packageAccess);
			}
		}

		doSearches();

		// Build the multi children
		{
			MultiJavaImplementation[] bM = multi7Children_;
			int bML = multi7ChildCount_;
			for (int bMX = 0; bMX < bML; bMX++) {
				MultiJavaImplementation bMT = bM[bMX];
				bMT.buildPrimary(packageAccess);
			}
		}

		doSearches();

		// Build the fixed children
		{
			FixedJavaImplementation[] bF = fixed6Children_;
			int bFL = fixed6ChildCount_;
			for (int bFX = 0; bFX < bFL; bFX++) {
				FixedJavaImplementation bFT = bF[bFX];
				bFT.buildPrimary(packageAccess);
			}
		}

		doSearches();

		doSearches();
	}

	/**
	 * Children are finished in the same inline, multi, fixed order used by buildPrimary. The child
	 * types shown fill in during their finish step the elements they created while building, so
	 * this should run only after buildPrimary.
	 */
	public final void finishPrimary()
	{
		// For the local element set, determine all links and local variables
		finishElementSet();

		// All building is complete, let the children finish
		{
			InlineJavaImplementation[] bL = inline5Children_;
			int bLL = inline5ChildCount_;
			for (int bLX = 0; bLX < bLL; bLX++) {
				InlineJavaImplementation bLT = bL[bLX];
				bLT.finishPrimary();
			}
		}

		{
			MultiJavaImplementation[] bM = multi7Children_;
			int bML = multi7ChildCount_;
			for (int bMX = 0; bMX < bML; bMX++) {
				MultiJavaImplementation bMT = bM[bMX];
				bMT.finishPrimary();
			}
		}

		{
			FixedJavaImplementation[] bF = fixed6Children_;
			int bFL = fixed6ChildCount_;
			for (int bFX = 0; bFX < bFL; bFX++) {
				FixedJavaImplementation bFT = bF[bFX];
				bFT.finishPrimary();
			}
		}
	}

	public final void buildElementSet(BPackage packageAccess)
	{
		// No individual elements to allocate
	}

	public final void finishElementSet()
	{
		// No local variables, flow structure or links to create
	}

	// Instance-specific methods
	public final void setParent(NodeDefJavaImplementation ParentValue)
	{
		parent_ = ParentValue;
	}

	@Override
	public final void setInlineChildCount(int NumberValue)
	{
		// A repeated call replaces the array and drops any children already set. Later
		// setInlineChild indices must lie in 0 to NumberValue-1, or storing the child throws
		// ArrayIndexOutOfBoundsException.
		inline5Children_ = new InlineJavaImplementation[NumberValue];
		inline5ChildCount_ = NumberValue;
	}

	@Override
	public final void setInlineChild(int NumberValue, int InlineRecordIndex)
	{
		ShellIntMainJavaBuilder sb = base_;
		InlineJavaImplementation child = sb.getDirectInlineBlock5(InlineRecordIndex);
		// The back-reference is set here, before either build phase, so the child already has its
		// parent when its own build methods run.
		child.setParent(this);
		inline5Children_[NumberValue] = child;
	}

	@Override
	public final void setMultiChildCount(int NumberValue)
	{
		multi7Children_ = new MultiJavaImplementation[NumberValue];
		multi7ChildCount_ = NumberValue;
	}

	@Override
	public final void setMultiChild(int NumberValue, int MultiRecordIndex)
	{
		ShellIntMainJavaBuilder sb = base_;
		MultiJavaImplementation child = sb.getDirectMultiBlock7(MultiRecordIndex);
		child.setParent(this);
		multi7Children_[NumberValue] = child;
	}

	@Override
	public final void setFixedChildCount(int NumberValue)
	{
		fixed6Children_ = new FixedJavaImplementation[NumberValue];
		fixed6ChildCount_ = NumberValue;
	}

	@Override
	public final void setFixedChild(int NumberValue, int FixedRecordIndex)
	{
		ShellIntMainJavaBuilder sb = base_;
		FixedJavaImplementation child = sb.getDirectFixedBlock6(FixedRecordIndex);
		child.setParent(this);
		fixed6Children_[NumberValue] = child;
	}

	public final String getChildNameStringValue()
	{
		return childNameValue_;
	}

	public final String getChildTagStringValue()
	{
		return childTagValue_;
	}

	public final int getChildNodeRecordIndex()
	{
		return childNodeRecordIndex_;
	}

	public final NodeDefJavaImplementation getChildNodeRecordValue()
	{
		return childNodeValue_;
	}
}
