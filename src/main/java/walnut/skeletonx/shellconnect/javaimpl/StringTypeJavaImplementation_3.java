/*
 * Generates the string key test used when an index lookup compares children. buildElementSet
 * creates a parameter variable named indexValue. finishElementSet adds it as a String to
 * parent_.parameters3_ and emits match = child.get...Value().equals(indexValue) into
 * parent_.linkedCode4_. The getter comes from the shared StringTypeJavaImplementation_1 peer,
 * where StringTypeJavaImplementation_2 stores it during its build phase, so that build must happen
 * before this finish. setLinks must come before both phases.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.ArgumentSet;
import org.ffd2.bones.base.BCodeBlock;
import org.ffd2.bones.base.BExpression;
import org.ffd2.bones.base.BPackage;
import org.ffd2.bones.base.BParameters;
import org.ffd2.bones.base.ParameterVariable;
import org.ffd2.bones.base.TypeSettable;

public final class StringTypeJavaImplementation_3 {
    public ShellIntMainJavaBuilder base_;
           public boolean doOutput_;
            public StringTypeJavaImplementation_3 thisHack_;
       public int  myRecordIndex_;
        /**
         * Holds the key parameter; it is created in buildElementSet and added to the parent's
         * parameter list only in finishElementSet.
         */
        public ParameterVariable  indexValue0ParameterVariable_;
        
        public StringTypeJavaImplementation_3 (ShellIntMainJavaBuilder base, boolean doOutput, int recordIndex) {
            // Copy the base values to local state fields
            myRecordIndex_ = recordIndex;
            base_ = base;
            doOutput_ = doOutput;
            
            // Hack to fake out Bones
            thisHack_ = this;
        }
        
        public final ShellIntMainJavaBuilder getBuilderBase () {
            return base_;
        }
        
        public final void setup () { 
        }
        
        public final void doSearches () { 
        }
        
        public final void buildPrimary (BPackage parentHack) {
            BPackage current = parentHack ;
            // Build self
            // Do the searches for the parts
            doSearches();
            
            // Root object
            buildElementSet ( current );
            
            doSearches();
            
            doSearches();
        }
        
        public final void finishPrimary () {
            finishElementSet();
        }
        
        public final void buildElementSet (BPackage current) {
            {
                String stringResult;
                {
                    String value = "indexValue";
                    stringResult = value;
                }
                indexValue0ParameterVariable_ = new ParameterVariable(stringResult);
            }
            
        }
        
        public final void finishElementSet () {
            BParameters parameterList0 = parent_.parameters3_;
            {
                parameterList0.addParameter(indexValue0ParameterVariable_);
                TypeSettable indexValueTypeSettable;
                {
                    indexValueTypeSettable = indexValue0ParameterVariable_.getTypeSettable();
                }
                indexValueTypeSettable.setExternalType("java", "lang", "String");
            }
            
            // match = child.getValue().equals(indexValue)
            {
                // match and child are local variables owned by the IndexBy parent; this block only
                // writes the comparison into that parent's linked code.
                BCodeBlock localCode = parent_.linkedCode4_;
                BExpression expression = localCode.expression();
                BExpression left = new BExpression();
                BExpression right = new BExpression();
                left.variable(parent_.matchLocalVariable11_);
                right.variable(parent_.childLocalVariable10_);
                right.chain();
                // Reads the peer's slot at this moment, so the slot must already hold the getter
                // created by the string parameter's build phase.
                right.methodCall(globalPeer_.getValueGlobalMethodReference_);
                right.chain();
                // equals is emitted as an external call on the getter's String result, so string
                // equality, not reference equality, decides the match.
                ArgumentSet call = right.externalMethodCall("equals");
                BExpression indexArgument = call.addNewArgument();
                indexArgument.variable(indexValue0ParameterVariable_);
                expression.binary(left, "=", right);
            }
        }
        
        /**
         * parent provides parameters3_, linkedCode4_ and the match and child locals; globalPeer
         * provides the getter.
         */
        public final void setLinks (IndexByJavaImplementation_2  parent,
                       StringTypeJavaImplementation_1  globalPeer) {
            parent_ = parent;
            globalPeer_ = globalPeer;
        }
        
        public String fULL_NAME_ = "[Dual indirection]$type:StringType";
        
        public IndexByJavaImplementation_2  parent_;
        
        public StringTypeJavaImplementation_1  globalPeer_ ;
        
    }
