/*
 * Adds an int index argument to a lookup built by IndexByJavaImplementation_2 and emits the
 * equality test on a child's value. buildElementSet only creates a parameter named indexValue.
 * finishElementSet adds that parameter as an int to parent_.parameters0_ and emits one expression
 * into parent_.linkedCode3_, which reads the child's value through the get method published on
 * globalPeer_. IntTypeJavaImplementation_2 sets that method in its build step, so that step must
 * run before this finish step, and setLinks must come before either of this class's steps.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BCodeBlock;
import org.ffd2.bones.base.BExpression;
import org.ffd2.bones.base.BPackage;
import org.ffd2.bones.base.BParameters;
import org.ffd2.bones.base.ParameterVariable;
import org.ffd2.bones.base.TypeSettable;

public final class IntTypeJavaImplementation_3 {
    public String fULL_NAME_ = "[Dual indirection]$type:IntType";
    public ShellIntMainJavaBuilder base_;
    public boolean doOutput_;
    public IntTypeJavaImplementation_3 thisHack_;

    public int myRecordIndex_;
    
    public IndexByJavaImplementation_2 parent_;
    public IntTypeJavaImplementation_1 globalPeer_;

    public ParameterVariable indexValue0ParameterVariable_;
    
    public IntTypeJavaImplementation_3( ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex) {

        myRecordIndex_ = myRecordIndex;
        base_ = base;
        doOutput_ = doOutput;
        thisHack_ = this;

    }

    public final ShellIntMainJavaBuilder getBuilderBase(){
        return ( base_);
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

   /**
    * The parameter name is fixed and is not derived from the parameter name, unlike the node-level
    * int code.
    */
   public final void buildElementSet(final BPackage packageAccess) {

       {
           final String name = "indexValue";

           indexValue0ParameterVariable_ = new ParameterVariable(name);
       }

   }
      public final void finishElementSet() {
 
          {
              {
                  // The parameter list and the code block both belong to parent_, which also
                  // supplies the match and child local variables used below.
                  final BParameters localTarget = parent_.parameters0_;

                  localTarget.addParameter(indexValue0ParameterVariable_);

                  {

                   final TypeSettable type = indexValue0ParameterVariable_.getTypeSettable();

                        type.setIntResultType();
                    }
                    
                    {
                        // Builds: (match = child.getValue()) == indexValue
                        final BCodeBlock localCode = parent_.linkedCode3_;

                        {

                            final BExpression expression = localCode.expression();

                            {
                                final BExpression leftExpression = new BExpression();
                                final BExpression rightExpression = new BExpression();

                                {
                                    final BExpression leftExpression_2 = new BExpression();
                                    final BExpression rightExpression_2 = new BExpression();

                                    // The assignment is built as its own binary expression and
                                    // then used as the left operand of ==, so the generated code
                                    // stores the child's value in match and tests it in a single
                                    // expression.
                                    leftExpression_2.variable(parent_.matchLocalVariable11_);

                                    {
                                        final BExpression fred;

                                        fred = rightExpression_2;
                                        
                                        fred.variable(parent_.childLocalVariable10_);
                                        
                                        fred.chain();
                                        // Emits a call to the get method on the child through
                                        // chain; if IntTypeJavaImplementation_2 has not built that
                                        // method yet, the reference passed here is still null.
                                        fred.methodCall(globalPeer_.getValueGlobalMethodReference_);
                                    }

                                    leftExpression.binary(leftExpression_2, "=", rightExpression_2);
                                }

                                rightExpression.variable(indexValue0ParameterVariable_);

                                expression.binary( leftExpression, "==", rightExpression);
                            }
                        }
                
                    }
                
                }
              }
 
          
      }

        /**
         * Must be called before finishElementSet, which reads parent_ and globalPeer_ without
         * checking them.
         */
        public final void setLinks(IndexByJavaImplementation_2 parent, IntTypeJavaImplementation_1 globalPeer) {
        parent_ = parent;
        globalPeer_ = globalPeer;
    }

    
}
