/*
 * Builds nothing of its own: it is a tree node that relays the builder's build passes to its typed
 * children. Children come in four kinds: int, double, string and boolean. For each kind, the
 * matching set...ChildCount call sizes an array and then set...Child calls fill it with blocks
 * fetched from the shared builder base_, making this node their parent. buildPrimary and
 * finishPrimary pass through the int, double, string and boolean children in that order, calling
 * the same pass on each one. The doSearches, buildElementSet and finishElementSet hooks are empty
 * here, so only the recursion into children has any effect.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BPackage;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

public final
class   ParameterTypeJavaImplementation
implements ShellIntTargetBase.ParameterTypeTargetInterface12
{
                                                        // Strings, names etc
    public String					fULL_NAME_ =			// Full name
		"ROOT:ShellInt:ParameterType";		
                                                        // Builder state
    public ShellIntMainJavaBuilder			base_;
    /**
     * Stored by the constructor but not read by any code in this class.
     */
    public boolean					doOutput_;
    /**
     * Holds a reference to this same object, set in the constructor.
     */
    public ParameterTypeJavaImplementation		thisHack_;
    /**
     * Index of this node's record, kept only for callers; nothing here reads it.
     */
    public int						myRecordIndex_;

    /**
     * Filled only by setParent; it stays null until the owning node calls it.
     */
    public ShellIntJavaImplementation			parent_;
                                                        // Children nodes
    public IntTypeJavaImplementation[]			intType13Children_;
    /**
     * Each count matches the length of the array its set...ChildCount call made; before that call
     * the array is null and the count is 0.
     */
    public int						intType13ChildCount_;
    public DoubleTypeJavaImplementation[]			doubleType14Children_;
    public int						doubleType14ChildCount_;
    public StringTypeJavaImplementation[]			stringType16Children_;
    public int						stringType16ChildCount_;
    public BooleanTypeJavaImplementation[]			booleanType15Children_;
    public int						booleanType15ChildCount_;

                                                        // C'tor
    public ParameterTypeJavaImplementation(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex)
    {
        // The child arrays stay null and their counts 0 until the set...ChildCount calls run.
        super();
                                                        // Store for later
        myRecordIndex_ = myRecordIndex;
        base_ = base;
        doOutput_ = doOutput;
        thisHack_ = this;
    }
    public final
    ShellIntMainJavaBuilder			getBuilderBase()
    {
        return base_;
    }
                                                        // Find the connections to other bases
    public final
    void					setup()
    {
    }
                                                        // Hook for searches run during primary
                                                        //  structure creation
    public final
    void					doSearches()
    {
    }
                                                        // Create primary structures
    public final
    void					buildPrimary(BPackage packageAccessBase)
    {
        // The same package object goes to every child, so the whole subtree builds into one
        // package.
        BPackage	packageAccess;
                                                        // Local stuff
        packageAccess = packageAccessBase;
                                                        // Do searches
        doSearches();
                                                        // Build element set for this itself
        buildElementSet(packageAccess);
                                                        // Do searches again
        doSearches();
                                                        // Now recurse to children
        final IntTypeJavaImplementation[]	intTypeChildren;
        final int				intTypeChildCount;
        IntTypeJavaImplementation		intTypeChild;
	int					intTypeChildIndex;
	{
	    // If setIntTypeChildCount never ran, the array is null and the count 0, so the loop body
	    // never runs and no null is dereferenced.
	    intTypeChildren = intType13Children_;
	    intTypeChildCount = intType13ChildCount_;
	    for (intTypeChildIndex = 0; intTypeChildIndex < intTypeChildCount; intTypeChildIndex++)
	    {
		intTypeChild = intTypeChildren[intTypeChildIndex];
		// Children build in array slot order, so setIntTypeChildCount(2), setIntTypeChild(0, 7),
		// setIntTypeChild(1, 3) builds block 7 before block 3.
		intTypeChild.buildPrimary(packageAccess);
	    }
	    }
                                                        // Do searches again
        doSearches();
                                                        // Now recurse to children
        final DoubleTypeJavaImplementation[]	doubleTypeChildren;
        final int				doubleTypeChildCount;
        DoubleTypeJavaImplementation		doubleTypeChild;
	int					doubleTypeChildIndex;
	{
	    doubleTypeChildren = doubleType14Children_;
	    doubleTypeChildCount = doubleType14ChildCount_;
	    for (doubleTypeChildIndex = 0; doubleTypeChildIndex < doubleTypeChildCount; doubleTypeChildIndex++)
	    {
		doubleTypeChild = doubleTypeChildren[doubleTypeChildIndex];
		// Double children build only after every int child has finished buildPrimary.
		doubleTypeChild.buildPrimary(packageAccess);
	    }
	    }
                                                        // Do searches again
        doSearches();
                                                        // Now recurse to children
        final StringTypeJavaImplementation[]	stringTypeChildren;
        final int				stringTypeChildCount;
        StringTypeJavaImplementation		stringTypeChild;
	int					stringTypeChildIndex;
	{
	    stringTypeChildren = stringType16Children_;
	    stringTypeChildCount = stringType16ChildCount_;
	    for (stringTypeChildIndex = 0; stringTypeChildIndex < stringTypeChildCount; stringTypeChildIndex++)
	    {
		stringTypeChild = stringTypeChildren[stringTypeChildIndex];
		// String children come third, after the double children.
		stringTypeChild.buildPrimary(packageAccess);
	    }
	    }
                                                        // Do searches again
        doSearches();
                                                        // Now recurse to children
        final BooleanTypeJavaImplementation[]	booleanTypeChildren;
        final int				booleanTypeChildCount;
        BooleanTypeJavaImplementation		booleanTypeChild;
	int					booleanTypeChildIndex;
	{
	    booleanTypeChildren = booleanType15Children_;
	    booleanTypeChildCount = booleanType15ChildCount_;
	    for (booleanTypeChildIndex = 0; booleanTypeChildIndex < booleanTypeChildCount; booleanTypeChildIndex++)
	    {
		booleanTypeChild = booleanTypeChildren[booleanTypeChildIndex];
		// Boolean children come last, even though their arrays use a higher suffix than the string
		// arrays.
		booleanTypeChild.buildPrimary(packageAccess);
	    }
	    }
                                                        // Now do final searches
        doSearches();
        // doSearches is empty in this class, so the repeated calls here and between the loops have
        // no effect.
        doSearches();
    }
                                                        // Finish primary structures
    public final
    void					finishPrimary()
    {
                                                        // Just finish element
        finishElementSet();
                                                        // Now recurse to children
        final IntTypeJavaImplementation[]	intTypeChildren;
        final int				intTypeChildCount;
        IntTypeJavaImplementation		intTypeChild;
	int					intTypeChildIndex;
	{
	    intTypeChildren = intType13Children_;
	    intTypeChildCount = intType13ChildCount_;
	    for (intTypeChildIndex = 0; intTypeChildIndex < intTypeChildCount; intTypeChildIndex++)
	    {
		intTypeChild = intTypeChildren[intTypeChildIndex];
		// Finishing follows the same kind and slot order as building, but there are no doSearches
		// calls in between.
		intTypeChild.finishPrimary();
	    }
	    }
                                                        // Now recurse to children
        final DoubleTypeJavaImplementation[]	doubleTypeChildren;
        final int				doubleTypeChildCount;
        DoubleTypeJavaImplementation		doubleTypeChild;
	int					doubleTypeChildIndex;
	{
	    doubleTypeChildren = doubleType14Children_;
	    doubleTypeChildCount = doubleType14ChildCount_;
	    for (doubleTypeChildIndex = 0; doubleTypeChildIndex < doubleTypeChildCount; doubleTypeChildIndex++)
	    {
		doubleTypeChild = doubleTypeChildren[doubleTypeChildIndex];
		doubleTypeChild.finishPrimary();
	    }
	    }
                                                        // Now recurse to children
        final StringTypeJavaImplementation[]	stringTypeChildren;
        final int				stringTypeChildCount;
        StringTypeJavaImplementation		stringTypeChild;
	int					stringTypeChildIndex;
	{
	    stringTypeChildren = stringType16Children_;
	    stringTypeChildCount = stringType16ChildCount_;
	    for (stringTypeChildIndex = 0; stringTypeChildIndex < stringTypeChildCount; stringTypeChildIndex++)
	    {
		stringTypeChild = stringTypeChildren[stringTypeChildIndex];
		stringTypeChild.finishPrimary();
	    }
	    }
                                                        // Now recurse to children
        final BooleanTypeJavaImplementation[]	booleanTypeChildren;
        final int				booleanTypeChildCount;
        BooleanTypeJavaImplementation		booleanTypeChild;
	int					booleanTypeChildIndex;
	{
	    booleanTypeChildren = booleanType15Children_;
	    booleanTypeChildCount = booleanType15ChildCount_;
	    for (booleanTypeChildIndex = 0; booleanTypeChildIndex < booleanTypeChildCount; booleanTypeChildIndex++)
	    {
		booleanTypeChild = booleanTypeChildren[booleanTypeChildIndex];
		// Any slot that set...Child never filled is still null here and throws a
		// NullPointerException.
		booleanTypeChild.finishPrimary();
	    }
	    }
                                                        // Done
    }
                                                        // Create element set around myself
    public final
    void					buildElementSet(BPackage packageAccess)
    {
    }
                                                        // Finish element set around myself
    public final
    void					finishElementSet()
    {
    }
                                                        // Set the parent node
    public final
    void					setParent(ShellIntJavaImplementation parent)
    {
                                                        // Set reference to parent
        parent_ = parent;
    }


		@Override
		public final
		void					setIntTypeChildCount(int count)
		{
			// A new array replaces any earlier one, so children set before a second call are
			// dropped and must be set again.
			intType13Children_ = new IntTypeJavaImplementation[count];
			intType13ChildCount_ = count;
		}
		@Override
		public final
		void					setIntTypeChild(
			int							childNumber,
			int							blockIndex
		)
		{
			final ShellIntMainJavaBuilder	hack;
            IntTypeJavaImplementation			child;
			hack = base_;
			// The child object comes from the builder's int-type block table, looked up by
			// blockIndex.
			child = hack.getDirectIntTypeBlock13(blockIndex);
            // The child gets its parent link before it is stored, so any child in the array
            // already points back to this node.
            child.setParent(this);
            // childNumber must lie from 0 to count minus 1; outside that range the store throws
            // ArrayIndexOutOfBoundsException, and without a prior count call it throws
            // NullPointerException.
            intType13Children_[childNumber] = child;
		}
		@Override
		public final
		void					setDoubleTypeChildCount(int count)
		{
			doubleType14Children_ = new DoubleTypeJavaImplementation[count];
			doubleType14ChildCount_ = count;
		}
		@Override
		public final
		void					setDoubleTypeChild(
			int							childNumber,
			int							blockIndex
		)
		{
			final ShellIntMainJavaBuilder	hack;
            DoubleTypeJavaImplementation			child;
			hack = base_;
			// Same pattern as the int children, using the builder's double-type block table.
			child = hack.getDirectDoubleTypeBlock14(blockIndex);
            child.setParent(this);
            doubleType14Children_[childNumber] = child;
		}
		@Override
		public final
		void					setStringTypeChildCount(int count)
		{
			stringType16Children_ = new StringTypeJavaImplementation[count];
			stringType16ChildCount_ = count;
		}
		@Override
		public final
		void					setStringTypeChild(
			int							childNumber,
			int							blockIndex
		)
		{
			final ShellIntMainJavaBuilder	hack;
            StringTypeJavaImplementation			child;
			hack = base_;
			// Same pattern as the int children, using the builder's string-type block table.
			child = hack.getDirectStringTypeBlock16(blockIndex);
            child.setParent(this);
            stringType16Children_[childNumber] = child;
		}
		@Override
		public final
		void					setBooleanTypeChildCount(int count)
		{
			booleanType15Children_ = new BooleanTypeJavaImplementation[count];
			booleanType15ChildCount_ = count;
		}
		@Override
		public final
		void					setBooleanTypeChild(
			int							childNumber,
			int							blockIndex
		)
		{
			final ShellIntMainJavaBuilder	hack;
            BooleanTypeJavaImplementation			child;
			hack = base_;
			// Same pattern as the int children, using the builder's boolean-type block table.
			child = hack.getDirectBooleanTypeBlock15(blockIndex);
            child.setParent(this);
            booleanType15Children_[childNumber] = child;
		}

}
