/*
 * Record for an IsAChild declaration attached to a Fixed element at the child-node level. It
 * stores its builder, output flag and record index, and through setLinks its
 * FixedJavaImplementation parent and its global IsAChildJavaImplementation peer. Its setup,
 * search, build and finish steps all do nothing. IsAChildJavaImplementation_3 holds an instance of
 * it as its own globalPeer_.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BPackage;

public final class IsAChildJavaImplementation_2 {
    public String fULL_NAME_ = "[Dual indirection]$childNode:IsAChild";
    public ShellIntMainJavaBuilder base_;
    public boolean doOutput_;
    public IsAChildJavaImplementation_2 thisHack_;

    public final ShellIntMainJavaBuilder getBuilderBase(){
        return ( base_);
    }

    public int myRecordIndex_;

    public FixedJavaImplementation parent_;
    public IsAChildJavaImplementation globalPeer_;
    
    public IsAChildJavaImplementation_2( ShellIntMainJavaBuilder base, final boolean doOutput, final int myRecordIndex) {
        myRecordIndex_ = myRecordIndex;
        base_ = base;
        doOutput_ = doOutput;
        thisHack_ = this;

    }

    public final void setup() {

    }

    public final void doSearches() {
    }
    
    /**
     * Runs doSearches once before buildElementSet and twice after it, but all three calls and the
     * build step are empty here, so the method has no effect.
     */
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

    public final void  setLinks( final FixedJavaImplementation parent, final IsAChildJavaImplementation globalPeer) {
        parent_ = parent;
        globalPeer_ = globalPeer;
    }
    
}
