/*
 * Gives a generated node data class a reference to its parent node. buildElementSet creates a
 * parameter named parent and a private final field named parent_. finishElementSet adds the
 * parameter to parent_.parameters0_, registers the field on parent_.nodeDataBonesClass_, gives
 * both the parent node definition's data class reference as their type, and emits parent_ = parent
 * into parent_.linkedCode0_. The type comes from globalPeer_.parentValue_, so the global peer's
 * setup and this class's setLinks must both come before finishElementSet.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BCodeBlock;
import org.ffd2.bones.base.BExpression;
import org.ffd2.bones.base.BPackage;
import org.ffd2.bones.base.BParameters;
import org.ffd2.bones.base.InstanceVariable;
import org.ffd2.bones.base.ParameterVariable;
import org.ffd2.bones.base.TypeSettable;

public final class IsAChildJavaImplementation_1 {
    public String fULL_NAME_ = "[Dual indirection]$node:IsAChild";
    public ShellIntMainJavaBuilder base_;
    public boolean doOutput_;
    public IsAChildJavaImplementation_1 thisHack_;

   public final ShellIntMainJavaBuilder getBuilderBase(){
       return ( base_);
   }
   
   public int myRecordIndex_;

   public NodeBuildJavaImplementation parent_;

   public IsAChildJavaImplementation globalPeer_;

   public IsAChildJavaImplementation_1( ShellIntMainJavaBuilder base, final boolean doOutput, final int myRecordIndex) {
       myRecordIndex_ = myRecordIndex;
       base_ = base;
       doOutput_ = doOutput;
       thisHack_ = this;

   }

    public ParameterVariable parent0ParameterVariable_;

    public InstanceVariable parent_BonesVariable0_;
    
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
      
       {
           final String name = "parent";

           parent0ParameterVariable_ = new ParameterVariable(name);
       }
       
       {
           // This is the generated field named parent_, which is distinct from this class's own
           // parent_ field, the node build implementation that receives it.
           final String nameStoreForInstance = "parent_";

           parent_BonesVariable0_ = new InstanceVariable(nameStoreForInstance);
           {
               final InstanceVariable fred = parent_BonesVariable0_;
               
               // Final, so the assignment that finishElementSet emits into linkedCode0_ has to be
               // the only place the field is set in the generated class.
               fred.setFinal();
               
               fred.setPrivate();
           }
       }
       
   }
   
   public final void finishElementSet() { /** This creates the code after the above is built*/  
       
       {
           final BParameters localTarget = parent_.parameters0_;

           localTarget.addParameter(parent0ParameterVariable_);

           {
               final TypeSettable type = parent0ParameterVariable_.getTypeSettable();

               // The parameter and the field get the same type, so the assignment emitted below is
               // a plain copy; this line throws NullPointerException if the global peer's setup
               // has not run, because parentValue_ is still null.
               type.setResultType(globalPeer_.parentValue_.nodeDataGlobalClassReference_);
           }
       }

       {
           final TypeSettable type = parent_BonesVariable0_.getTypeSettable();

           parent_.nodeDataBonesClass_.addInstanceVariable(parent_BonesVariable0_);

           type.setResultType(globalPeer_.parentValue_.nodeDataGlobalClassReference_);
       }

       {
           final BCodeBlock localCode = parent_.linkedCode0_;

           final BExpression expression = localCode.expression();

           final BExpression leftExpression = new BExpression();
           final BExpression rightExpression = new BExpression();

           leftExpression.variable(parent_BonesVariable0_);

           rightExpression.variable(parent0ParameterVariable_);

           expression.binary( leftExpression, "=", rightExpression);
       }
              
   }

   public final void setLinks(NodeBuildJavaImplementation parent, IsAChildJavaImplementation globalPeer) {
       parent_ = parent;
       globalPeer_ = globalPeer;
   }


   /**
    * Returns null until buildElementSet has run.
    */
   public final InstanceVariable getParent_BonesVariable0() {
       return ( parent_BonesVariable0_);
   }
    
}
