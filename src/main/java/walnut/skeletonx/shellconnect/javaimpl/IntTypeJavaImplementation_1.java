/*
 * Holds per-record state for an int-typed parameter at the global level of a Java code builder:
 * the builder, an output flag, the record index, the links stored by setLinks, and one slot for a
 * generated get method. Its setup, search, build and finish steps do no work of their own.
 * IntTypeJavaImplementation_2 writes the slot directly during its buildElementSet, and
 * IntTypeJavaImplementation_3 reads it during its finishElementSet. That build step therefore has
 * to run before that finish step, or the slot is still null when it is read.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BMethod;
import org.ffd2.bones.base.BPackage;

public final class IntTypeJavaImplementation_1 {
    public String fULL_NAME_ = "[Dual indirection]$type:IntType";
    public ShellIntMainJavaBuilder base_;
    public boolean doOutput_;
    public IntTypeJavaImplementation_1 thisHack_;

    public final ShellIntMainJavaBuilder getBuilderBase(){
        return ( base_);
    }
 
    
    public int myRecordIndex_;

    /**
     * Public and also written by direct field access, not only through the setter; it stays null
     * until a node-level peer has built its get method.
     */
    public BMethod getValueGlobalMethodReference_;
    
    public ParameterJavaImplementation parent_;
    
    public IntTypeJavaImplementation globalPeer_;

    public IntTypeJavaImplementation_1( ShellIntMainJavaBuilder base, final boolean doOutput, final int myRecordIndex) {
        myRecordIndex_ = myRecordIndex;
        base_ = base;
        doOutput_ = doOutput;
        thisHack_ = this;

    }

    public final void setup() {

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

    
    public final BMethod getGetValueGlobalMethodReference() {
        return ( getValueGlobalMethodReference_);
    }
    
    public final void setGetValueGlobalMethodReference( final BMethod getValueGlobalMethodReference) {
        getValueGlobalMethodReference_ = getValueGlobalMethodReference;
    }
    
    /**
     * IntTypeJavaImplementation_2 reads both links through its own globalPeer_, as
     * parent_.parameterNameValue_, parent_.tagValue_ and globalPeer_.defaultValueValue_, so
     * setLinks must be called before that class's build step.
     */
    public final void  setLinks( final ParameterJavaImplementation parent, final IntTypeJavaImplementation globalPeer) {
        parent_ = parent;
        globalPeer_ = globalPeer;
    }


}
