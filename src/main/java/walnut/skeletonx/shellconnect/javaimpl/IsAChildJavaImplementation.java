/*
 * Global-level record for an IsAChild declaration. It keeps the record index of the parent node
 * definition and, in setup, resolves that index to the NodeDefJavaImplementation through the
 * builder. Its search, build and finish steps do nothing. IsAChildJavaImplementation_1 reads the
 * resolved parentValue_ to get the parent's data class, so setup has to run before that class's
 * finish step.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BPackage;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

public final class IsAChildJavaImplementation implements ShellIntTargetBase.IsAChildTargetInterface3 {

    public String fULL_NAME_ = "ROOT:ShellInt:NodeDef:IsAChild";
    public ShellIntMainJavaBuilder base_;
    public boolean doOutput_;
    public IsAChildJavaImplementation thisHack_;

      

    public final ShellIntMainJavaBuilder getBuilderBase(){
        return ( base_);
    }
 
    
    public int myRecordIndex_;

    /**
     * The record index of the parent node definition, fixed at construction; parentValue_ stays
     * null until setup resolves it.
     */
    public int  parentRecordIndex_;

    public NodeDefJavaImplementation parent_;
    public NodeDefJavaImplementation parentValue_;

    public IsAChildJavaImplementation( ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex, int parentRecordIndex) {
        myRecordIndex_ = myRecordIndex;
        base_ = base;
        doOutput_ = doOutput;
        thisHack_ = this;
        parentRecordIndex_ = parentRecordIndex;
        
    }


  public final void setup() {

  final ShellIntMainJavaBuilder hack = base_;
  // The lookup result is stored in parentValue_, which is a separate field from parent_, the value
  // set by setParent.
  parentValue_ = base_.getDirectNodeDefBlock1(parentRecordIndex_);
  
  }

public final void doSearches() {
}

public final void buildPrimary(final BPackage packageAccessBase) {

    doSearches();
    
    buildElementSet( packageAccessBase);
    
    doSearches();
    
    doSearches();
    
}

public final void finishPrimary() {
    
    finishElementSet();
    
}

    
public final void buildElementSet(BPackage packageAccess) { /** This build any assoc elements*/


}

public final void finishElementSet() { /** This creates the code after the above is built*/


    
}

   public final void setParent( NodeDefJavaImplementation parent) {
       parent_ = parent;
   }

        public final int getParentRecordIndex() {
            return ( parentRecordIndex_);
        }

        /**
         * Returns null if setup has not run yet.
         */
        public final NodeDefJavaImplementation getParentRecordValue() {
            return ( parentValue_);
        }


}
