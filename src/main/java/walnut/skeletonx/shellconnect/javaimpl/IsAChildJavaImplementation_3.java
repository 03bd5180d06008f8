/*
 * Adds a reference to the generated object to a method call prepared by FixedJavaImplementation_1.
 * finishElementSet appends one argument, the expression this, to parent_.methodCallLink0_. That
 * argument set must already exist when this runs, so the parent has to build it before this finish
 * step, and setLinks has to be called first.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.ArgumentSet;
import org.ffd2.bones.base.BExpression;
import org.ffd2.bones.base.BPackage;

public final class IsAChildJavaImplementation_3 {
    public String fULL_NAME_ = "[Dual indirection]$childNode:IsAChild";
    public ShellIntMainJavaBuilder base_;
    public boolean doOutput_;
    public IsAChildJavaImplementation_3 thisHack_;
 
 public final ShellIntMainJavaBuilder getBuilderBase(){
     return ( base_);
 }

 public int myRecordIndex_;

 public FixedJavaImplementation_1 parent_;
 public IsAChildJavaImplementation_2 globalPeer_;
 
 public IsAChildJavaImplementation_3( ShellIntMainJavaBuilder base, final boolean doOutput, final int myRecordIndex) {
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

     // Passes 'this' as an argument to the parent's method call
     {
         final ArgumentSet methodTarget = parent_.methodCallLink0_;

         {

             final BExpression fred;

             // The argument is the generated expression this, meaning the object in whose code the
             // parent's call is emitted, not this builder object.
             fred = methodTarget.addNewArgument();

             fred.setThis();

         }
     }
     
 }

 public final void  setLinks( final FixedJavaImplementation_1 parent, final IsAChildJavaImplementation_2 globalPeer) {
     parent_ = parent;
     globalPeer_ = globalPeer;
 }
 
}
