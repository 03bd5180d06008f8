/*
 * Builds the root of a tree whose children come in four kinds: parameter types, top-level nodes,
 * databases and node defs. A caller sizes each kind's array with its set...ChildCount method, then
 * fills each slot with set...Child, which looks the child up in the shared builder by block index
 * and sets this object as its parent. buildPrimary opens a child package from the namespace
 * elements and passes it to every child, one kind after another. finishPrimary then walks the same
 * arrays in the same order. The search and element-set hooks have empty bodies here.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BPackage;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

public final class ShellIntJavaImplementation 
      implements ShellIntTargetBase.ShellIntTargetInterface0 {
   public String fULL_NAME_ = "ROOT:ShellInt";
   public ShellIntMainJavaBuilder base_;
   public boolean doOutput_;
   public ShellIntJavaImplementation thisHack_;
   public int myRecordIndex_;
   public String[] namespaceElements_;
   /**
    * Each child array is paired with a count. The count is set to the array length when the array
    * is allocated, and it bounds every loop over the array.
    */
   public ParameterTypeJavaImplementation[] parameterType12Children_;
   public int parameterType12ChildCount_;
   public TopLevelNodeJavaImplementation[] topLevelNode9Children_;
   public int topLevelNode9ChildCount_;
   public DatabaseJavaImplementation[] database10Children_;
   public int database10ChildCount_;
   public NodeDefJavaImplementation[] nodeDef1Children_;
   public int nodeDef1ChildCount_;
   
   /**
    * The constructor allocates no child arrays. The counts start at zero, so the loops in
    * buildPrimary and finishPrimary skip the arrays that are still null.
    */
   public ShellIntJavaImplementation(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex, String[] namespaceElements) {
      myRecordIndex_ = myRecordIndex;
      base_ = base;
      doOutput_ = doOutput;
      thisHack_ = this;
      namespaceElements_ = namespaceElements;
   }
   
   public final ShellIntMainJavaBuilder getBuilderBase() {
      return base_;
   }
   
   public final void setup() {
   }
   
   public final void doSearches() {
   }
   
   public final void buildPrimary(BPackage packageAccessBase) {
      BPackage packageAccess = packageAccessBase; 
      // Children get this derived package, not packageAccessBase. The doOutput_ flag is passed
      // along with the namespace path.
      packageAccess = packageAccessBase.getChild(namespaceElements_, doOutput_);
      doSearches();
      // The order is fixed: element set first, then parameter types, top-level nodes, databases
      // and node defs. A doSearches call follows each phase and is a no-op in this class.
      buildElementSet(packageAccess);
      doSearches();
      {
         ParameterTypeJavaImplementation[] buildLinkChildren = parameterType12Children_;
         int linkedChildCount = parameterType12ChildCount_;
         // Every slot below the count must be filled before this runs. A slot left null by a
         // missing setParameterTypeChild call throws NullPointerException here.
         for (int linkedChildIndex=0; linkedChildIndex<linkedChildCount; linkedChildIndex++) {
            ParameterTypeJavaImplementation buildLinkChild = buildLinkChildren[linkedChildIndex];
            buildLinkChild.buildPrimary(packageAccess);
         }
         doSearches();
      }
      {
         TopLevelNodeJavaImplementation[] buildLinkChildren = topLevelNode9Children_;
         int linkedChildCount = topLevelNode9ChildCount_;
         for (int linkedChildIndex=0; linkedChildIndex<linkedChildCount; linkedChildIndex++) {
            TopLevelNodeJavaImplementation buildLinkChild = buildLinkChildren[linkedChildIndex];
            buildLinkChild.buildPrimary(packageAccess);
         }
         doSearches();
      }
      {
         DatabaseJavaImplementation[] buildLinkChildren = database10Children_;
         int linkedChildCount = database10ChildCount_;
         for (int linkedChildIndex=0; linkedChildIndex<linkedChildCount; linkedChildIndex++) {
            DatabaseJavaImplementation buildLinkChild = buildLinkChildren[linkedChildIndex];
            buildLinkChild.buildPrimary(packageAccess);
         }
         doSearches();
      }
      {
         NodeDefJavaImplementation[] buildLinkChildren = nodeDef1Children_;
         int linkedChildCount = nodeDef1ChildCount_;
         for (int linkedChildIndex=0; linkedChildIndex<linkedChildCount; linkedChildIndex++) {
            NodeDefJavaImplementation buildLinkChild = buildLinkChildren[linkedChildIndex];
            buildLinkChild.buildPrimary(packageAccess);
         }
         doSearches();
      }
      doSearches();
   }
   
   /**
    * This pass mirrors buildPrimary's child order but takes no package and makes no doSearches
    * calls between kinds.
    */
   public final void finishPrimary() {
      finishElementSet();
      {
         ParameterTypeJavaImplementation[] finishLinkChildren = parameterType12Children_;
         int linkedChildCountB = parameterType12ChildCount_;
         for (int linkedChildIndexB=0; linkedChildIndexB<linkedChildCountB; linkedChildIndexB++) {
            ParameterTypeJavaImplementation finishLinkChild = finishLinkChildren[linkedChildIndexB];
            finishLinkChild.finishPrimary();
         }
      }
      {
         TopLevelNodeJavaImplementation[] finishLinkChildren = topLevelNode9Children_;
         int linkedChildCountB = topLevelNode9ChildCount_;
         for (int linkedChildIndexB=0; linkedChildIndexB<linkedChildCountB; linkedChildIndexB++) {
            TopLevelNodeJavaImplementation finishLinkChild = finishLinkChildren[linkedChildIndexB];
            finishLinkChild.finishPrimary();
         }
      }
      {
         DatabaseJavaImplementation[] finishLinkChildren = database10Children_;
         int linkedChildCountB = database10ChildCount_;
         for (int linkedChildIndexB=0; linkedChildIndexB<linkedChildCountB; linkedChildIndexB++) {
            DatabaseJavaImplementation finishLinkChild = finishLinkChildren[linkedChildIndexB];
            finishLinkChild.finishPrimary();
         }
      }
      {
         NodeDefJavaImplementation[] finishLinkChildren = nodeDef1Children_;
         int linkedChildCountB = nodeDef1ChildCount_;
         for (int linkedChildIndexB=0; linkedChildIndexB<linkedChildCountB; linkedChildIndexB++) {
            NodeDefJavaImplementation finishLinkChild = finishLinkChildren[linkedChildIndexB];
            finishLinkChild.finishPrimary();
         }
      }
   }
   
   public final void buildElementSet(BPackage packageAccess) {
   }
   
   public final void finishElementSet() {
   }
   
   @Override
   public final void setParameterTypeChildCount(int count) {
      // Calling this again replaces the array and drops any children already set. For example, a
      // count of 3 gives slots 0 to 2, all null until they are filled.
      parameterType12Children_ = new ParameterTypeJavaImplementation[count];
      parameterType12ChildCount_ = count;
   }
   
   @Override
   public final void setParameterTypeChild(int childNumber, int blockIndex) {
      ShellIntMainJavaBuilder hack = base_;
      // The builder resolves blockIndex, so the same builder must already hold that block. The
      // child is parented before it is stored.
      ParameterTypeJavaImplementation childImpl = hack.getDirectParameterTypeBlock12(blockIndex);
      childImpl.setParent(this);
      parameterType12Children_[childNumber] = childImpl;
   }
   
   @Override
   public final void setTopLevelNodeChildCount(int count) {
      // Follows the same allocation rule as setParameterTypeChildCount.
      topLevelNode9Children_ = new TopLevelNodeJavaImplementation[count];
      topLevelNode9ChildCount_ = count;
   }
   
   @Override
   public final void setTopLevelNodeChild(int childNumber, int blockIndex) {
      ShellIntMainJavaBuilder hack = base_;
      TopLevelNodeJavaImplementation childImpl = hack.getDirectTopLevelNodeBlock9(blockIndex);
      childImpl.setParent(this);
      topLevelNode9Children_[childNumber] = childImpl;
   }
   
   @Override
   public final void setDatabaseChildCount(int count) {
      // Follows the same allocation rule as setParameterTypeChildCount.
      database10Children_ = new DatabaseJavaImplementation[count];
      database10ChildCount_ = count;
   }
   
   @Override
   public final void setDatabaseChild(int childNumber, int blockIndex) {
      ShellIntMainJavaBuilder hack = base_;
      DatabaseJavaImplementation childImpl = hack.getDirectDatabaseBlock10(blockIndex);
      childImpl.setParent(this);
      database10Children_[childNumber] = childImpl;
   }
   
   @Override
   public final void setNodeDefChildCount(int count) {
      // Follows the same allocation rule as setParameterTypeChildCount.
      nodeDef1Children_ = new NodeDefJavaImplementation[count];
      nodeDef1ChildCount_ = count;
   }
   
   @Override
   public final void setNodeDefChild(int childNumber, int blockIndex) {
      ShellIntMainJavaBuilder hack = base_;
      NodeDefJavaImplementation childImpl = hack.getDirectNodeDefBlock1(blockIndex);
      childImpl.setParent(this);
      nodeDef1Children_[childNumber] = childImpl;
   }
}
