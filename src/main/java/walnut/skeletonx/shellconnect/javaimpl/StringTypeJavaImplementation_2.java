/*
 * Generates, for one string parameter, the members of the node data class and the code that wires
 * them into linked code blocks owned by the parent parameter builder. buildElementSet only creates
 * names and objects: three parameter variables, a private final writer-parameter field, a private
 * value field, and three methods added to parent_.parent_.nodeDataBonesClass_ (fullyUpdate...Value
 * private, get...Value and set...Value public). finishElementSet then sets types, fills the method
 * bodies and writes into the parent's linked blocks, reusing those objects. It must therefore
 * follow buildElementSet, and setLinks must precede both because every name comes through
 * globalPeer_.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.ArgumentSet;
import org.ffd2.bones.base.BCodeBlock;
import org.ffd2.bones.base.BExpression;
import org.ffd2.bones.base.BMethod;
import org.ffd2.bones.base.BPackage;
import org.ffd2.bones.base.BParameters;
import org.ffd2.bones.base.InstanceVariable;
import org.ffd2.bones.base.ParameterVariable;
import org.ffd2.bones.base.TypeSettable;
import org.ffd2.solar.general.SimpleStringBuffer;

public final class StringTypeJavaImplementation_2 {
    public ShellIntMainJavaBuilder base_;
           public boolean doOutput_;
            public StringTypeJavaImplementation_2 thisHack_;
       public int  myRecordIndex_;
        /**
         * Constructor parameter named from the parameter name; it is added to parent_.parameters2_
         * and copied into the value field in linkedCode13_.
         */
        public ParameterVariable  value0ParameterVariable_;
        
        /**
         * Parameter of the generated setter, kept apart from value2ParameterVariable_ even though
         * both are named value, because each method gets its own parameter list.
         */
        public ParameterVariable  value1ParameterVariable_;
        
        public ParameterVariable  value2ParameterVariable_;
        
        /**
         * Field of the generated class that holds the object returned by createStringParameter.
         */
        public InstanceVariable  writerParameter_BonesVariable0_;
        
        /**
         * String field of the generated class holding the current value, read by the getter and by
         * the statement in linkedCode6_.
         */
        public InstanceVariable  value_BonesVariable1_;
        
        /**
         * Private generated method that stores a new value, also pushes it to the writer
         * parameter, and returns this.
         */
        public BMethod  fullyUpdateValueBonesMethod_2_;
        
        public BCodeBlock  fullyUpdateValueMethodCodeBlock_2_;
        
        public BMethod  getValueBonesMethod_3_;
        
        public BCodeBlock  getValueMethodCodeBlock_3_;
        
        public BMethod  setValueBonesMethod_4_;
        
        public BCodeBlock  setValueMethodCodeBlock_4_;
        
        public StringTypeJavaImplementation_2 (ShellIntMainJavaBuilder base, boolean doOutput, int recordIndex) {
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
        
        /**
         * Field names are appendDecapitalised(parameter name) followed by WriterParameter_ or
         * Value_. Method names are fullyUpdate, get or set, then appendCapitalised(parameter
         * name), then Value.
         */
        public final void buildElementSet (BPackage current) {
            {
                String stringResult0;
                {
                    SimpleStringBuffer value = new SimpleStringBuffer();
                    value.appendDecapitalised(globalPeer_.parent_.parameterNameValue_);
                    stringResult0 = value.toString();
                }
                value0ParameterVariable_ = new ParameterVariable(stringResult0);
            }
            
            {
                String stringResult1;
                {
                    String value = "value";
                    stringResult1 = value;
                }
                value1ParameterVariable_ = new ParameterVariable(stringResult1);
            }
            
            {
                String stringResult2;
                {
                    String value = "value";
                    stringResult2 = value;
                }
                value2ParameterVariable_ = new ParameterVariable(stringResult2);
            }
            
            {
                String stringResult3;
                {
                    SimpleStringBuffer value = new SimpleStringBuffer();
                    value.appendDecapitalised(globalPeer_.parent_.parameterNameValue_);
                    value.append("WriterParameter_");
                    stringResult3 = value.toString();
                }
                writerParameter_BonesVariable0_ = new InstanceVariable(stringResult3);
                // Marked final, so the generated class may assign it only once; that single
                // assignment is the createStringParameter expression written into linkedCode1_ by
                // finishElementSet.
                writerParameter_BonesVariable0_.setFinal();
                writerParameter_BonesVariable0_.setPrivate();
            }
            
            {
                String stringResult4;
                {
                    SimpleStringBuffer value = new SimpleStringBuffer();
                    value.appendDecapitalised(globalPeer_.parent_.parameterNameValue_);
                    value.append("Value_");
                    stringResult4 = value.toString();
                }
                value_BonesVariable1_ = new InstanceVariable(stringResult4);
                value_BonesVariable1_.setPrivate();
                // The value field starts as a string literal of the global peer's default, the
                // same literal later passed to createStringParameter, so the writer and the field
                // begin with the same value.
                BExpression initialValueExpression = value_BonesVariable1_.initialValue() ;
                initialValueExpression.primitiveString(globalPeer_.globalPeer_.defaultValueValue_);
            }
            
            {
                String stringResult5;
                {
                    SimpleStringBuffer value = new SimpleStringBuffer();
                    value.append("fullyUpdate");
                    value.appendCapitalised(globalPeer_.parent_.parameterNameValue_);
                    value.append("Value");
                    stringResult5 = value.toString();
                }
                fullyUpdateValueBonesMethod_2_  = new BMethod(stringResult5);
                // Each method is registered on the node data class as soon as it is created, while
                // its signature and body are only added in finishElementSet.
                parent_.parent_.nodeDataBonesClass_.addInstanceMethod(fullyUpdateValueBonesMethod_2_);
            }
            
            {
                // The code block is kept so finishElementSet can append this method's body
                // statements later.
                fullyUpdateValueMethodCodeBlock_2_ = fullyUpdateValueBonesMethod_2_.getCodeBlock();
            }
            
            {
                fullyUpdateValueBonesMethod_2_.setPrivate();
            }
            
            {
                String stringResult6;
                {
                    SimpleStringBuffer value = new SimpleStringBuffer();
                    value.append("get");
                    value.appendCapitalised(globalPeer_.parent_.parameterNameValue_);
                    value.append("Value");
                    stringResult6 = value.toString();
                }
                getValueBonesMethod_3_  = new BMethod(stringResult6);
                parent_.parent_.nodeDataBonesClass_.addInstanceMethod(getValueBonesMethod_3_);
            }
            
            {
                getValueMethodCodeBlock_3_ = getValueBonesMethod_3_.getCodeBlock();
            }
            
            {
                getValueBonesMethod_3_.setPublic();
            }
            
            {
                // Publishing the getter on the shared peer lets StringTypeJavaImplementation_3
                // emit calls to it, so this step has to run before that object's finishElementSet.
                globalPeer_.getValueGlobalMethodReference_ = getValueBonesMethod_3_;
            }
            
            {
                String stringResult7;
                {
                    SimpleStringBuffer value = new SimpleStringBuffer();
                    value.append("set");
                    value.appendCapitalised(globalPeer_.parent_.parameterNameValue_);
                    value.append("Value");
                    stringResult7 = value.toString();
                }
                setValueBonesMethod_4_  = new BMethod(stringResult7);
                parent_.parent_.nodeDataBonesClass_.addInstanceMethod(setValueBonesMethod_4_);
            }
            
            {
                setValueMethodCodeBlock_4_ = setValueBonesMethod_4_.getCodeBlock();
            }
            
            {
                setValueBonesMethod_4_.setPublic();
            }
            
        }
        
        /**
         * Sets every type here rather than in buildElementSet, and writes statements into five
         * linked blocks of parent_ as well as into the three method bodies.
         */
        public final void finishElementSet () {
            BParameters parameterList5 = parent_.parameters2_;
            {
                // The constructor parameter joins parent_.parameters2_ and is typed as
                // java.lang.String.
                parameterList5.addParameter(value0ParameterVariable_);
                TypeSettable valueTypeSettable;
                {
                    valueTypeSettable = value0ParameterVariable_.getTypeSettable();
                }
                valueTypeSettable.setExternalType("java", "lang", "String");
            }
            
            // Writer parameter creation in the linked constructor code
            {
                // Emits writerField = writerNode.createStringParameter(tag, default), where
                // writerNode is the grandparent builder's writer node parameter and both arguments
                // are string literals taken from the global peer.
                BCodeBlock localCode = parent_.linkedCode1_;
                BExpression expression = localCode.expression();
                BExpression left = new BExpression();
                BExpression right = new BExpression();
                left.variable(writerParameter_BonesVariable0_);
                right.variable(parent_.parent_.writerNode0ParameterVariable_);
                right.chain();
                ArgumentSet call = right.externalMethodCall("createStringParameter");
                BExpression tagArgument = call.addNewArgument();
                tagArgument.primitiveString(globalPeer_.parent_.tagValue_);
                BExpression defaultArgument = call.addNewArgument();
                defaultArgument.primitiveString(globalPeer_.globalPeer_.defaultValueValue_);
                expression.binary(left, "=", right);
            }
            
            {
                // The field is added to the class and typed as
                // shell.base.ShellWriterStringParameter, the type that receives the
                // createStringParameter result.
                TypeSettable variableType = writerParameter_BonesVariable0_.getTypeSettable();
                parent_.parent_.nodeDataBonesClass_.addInstanceVariable(writerParameter_BonesVariable0_);
                variableType.setExternalType("shell", "base", "ShellWriterStringParameter");
            }
            
            {
                // Emits writerField.setValue(valueField) into linkedCode6_, pushing the stored
                // value to the writer.
                BCodeBlock localCode = parent_.linkedCode6_;
                BExpression expression = localCode.expression();
                expression.variable(writerParameter_BonesVariable0_);
                expression.chain();
                ArgumentSet call = expression.externalMethodCall("setValue");
                BExpression valueArgument = call.addNewArgument();
                valueArgument.variable(value_BonesVariable1_);
            }
            
            {
                TypeSettable variableType = value_BonesVariable1_.getTypeSettable();
                parent_.parent_.nodeDataBonesClass_.addInstanceVariable(value_BonesVariable1_);
                variableType.setExternalType("java", "lang", "String");
            }
            
            {
                // Emits fullyUpdate...Value(params.requestStringValue(tag, valueField)), so
                // whatever requestStringValue returns for the tag, given the current value, is
                // passed through fullyUpdate...Value.
                BCodeBlock localCode = parent_.linkedCode9_;
                BExpression expression = localCode.expression();
                ArgumentSet call = expression.methodCall(fullyUpdateValueBonesMethod_2_);
                BExpression requestArgument = call.addNewArgument();
                requestArgument.variable(parent_.parent_.parameters4ParameterVariable_);
                requestArgument.chain();
                ArgumentSet requestCall = requestArgument.externalMethodCall("requestStringValue");
                BExpression tagArgument = requestCall.addNewArgument();
                tagArgument.primitiveString(globalPeer_.parent_.tagValue_);
                BExpression valueArgument = requestCall.addNewArgument();
                valueArgument.variable(value_BonesVariable1_);
            }
            
            {
                // fullyUpdate...Value(String value) returns the node data class type. Its body is
                // valueField = value; writerField.setValue(value); return this; so calls can be
                // chained.
                TypeSettable methodResultType = fullyUpdateValueBonesMethod_2_.getReturnTypeSettable();
                methodResultType.setResultType(globalPeer_.parent_.parent_.nodeDataGlobalClassReference_);
                BParameters parameters = fullyUpdateValueBonesMethod_2_.getParameters();
                parameters.addParameter(value2ParameterVariable_);
                TypeSettable valueTypeSettable = value2ParameterVariable_.getTypeSettable();
                valueTypeSettable.setExternalType("java", "lang", "String");
                
                BExpression assignExpression = fullyUpdateValueMethodCodeBlock_2_.expression();
                BExpression left = new BExpression();
                BExpression right = new BExpression();
                left.variable(value_BonesVariable1_);
                right.variable(value2ParameterVariable_);
                assignExpression.binary(left, "=", right);
                
                BExpression updateExpression = fullyUpdateValueMethodCodeBlock_2_.expression();
                updateExpression.variable(writerParameter_BonesVariable0_);
                updateExpression.chain();
                ArgumentSet call = updateExpression.externalMethodCall("setValue");
                BExpression valueArgument = call.addNewArgument();
                valueArgument.variable(value2ParameterVariable_);
                
                BExpression result = fullyUpdateValueMethodCodeBlock_2_.returnNormal();
                result.setThis();
            }
            
            {
                // Emits valueField = constructorParam into linkedCode13_, replacing the default
                // literal with the value passed to the constructor.
                BCodeBlock localCode = parent_.linkedCode13_;
                BExpression expression = localCode.expression();
                BExpression left = new BExpression();
                BExpression right = new BExpression();
                left.variable(value_BonesVariable1_);
                right.variable(value0ParameterVariable_);
                expression.binary(left, "=", right);
            }
            
            {
                // get...Value() takes no parameters, returns String, and its body returns the
                // value field.
                TypeSettable methodResultType = getValueBonesMethod_3_.getReturnTypeSettable();
                methodResultType.setExternalType("java", "lang", "String");
                getValueBonesMethod_3_.getParameters();
                BExpression result = getValueMethodCodeBlock_3_.returnNormal();
                result.variable(value_BonesVariable1_);
            }
            
            {
                // set...Value(String value) returns this like fullyUpdate...Value, but it only
                // assigns the value field and doesn't call setValue on the writer parameter.
                TypeSettable methodResultType = setValueBonesMethod_4_.getReturnTypeSettable();
                methodResultType.setResultType(globalPeer_.parent_.parent_.nodeDataGlobalClassReference_);
                BParameters parameters = setValueBonesMethod_4_.getParameters();
                parameters.addParameter(value1ParameterVariable_);
                TypeSettable valueTypeSettable = value1ParameterVariable_.getTypeSettable();
                valueTypeSettable.setExternalType("java", "lang", "String");
                
                BExpression assignExpression = setValueMethodCodeBlock_4_.expression();
                BExpression left = new BExpression();
                BExpression right = new BExpression();
                left.variable(value_BonesVariable1_);
                right.variable(value1ParameterVariable_);
                assignExpression.binary(left, "=", right);
                
                BExpression result = setValueMethodCodeBlock_4_.returnNormal();
                result.setThis();
            }
        }
        
        /**
         * Must be called before buildElementSet: parent supplies the parameter lists, linked
         * blocks and node data class, and globalPeer supplies the name, tag, default and the
         * shared getter slot.
         */
        public final void setLinks (ParameterJavaImplementation_1  parent,
                       StringTypeJavaImplementation_1  globalPeer) {
            parent_ = parent;
            globalPeer_ = globalPeer;
        }
        
        public String fULL_NAME_ = "[Dual indirection]$type:StringType";
        
        public ParameterJavaImplementation_1  parent_;
        
        public StringTypeJavaImplementation_1  globalPeer_ ;
        
        /**
         * These accessors return null until buildElementSet has run.
         */
        public final InstanceVariable  getWriterParameter_BonesVariable0 () {
            return writerParameter_BonesVariable0_;
        }
        
        public final InstanceVariable  getValue_BonesVariable1 () {
            return value_BonesVariable1_;
        }
        
        public final BMethod  getFullyUpdateValueBonesVariable2 () {
            return fullyUpdateValueBonesMethod_2_;
        }
        
        public final BMethod  getGetValueBonesVariable3 () {
            return getValueBonesMethod_3_;
        }
        
        public final BMethod  getSetValueBonesVariable4 () {
            return setValueBonesMethod_4_;
        }
        
    }
