/*
 * Generates, for one int parameter of a node, the Java members that hold and expose its value
 * inside the node data class built by parent_.parent_. buildElementSet creates the variables and
 * the empty set and get methods, names them from the parameter name on the global peer, and
 * publishes the get method to that peer. finishElementSet then sets types, parameters and
 * statements in code blocks owned by parent_ and parent_.parent_. finishElementSet uses the fields
 * created in the first step, so buildElementSet must run before it, and setLinks must come before
 * both, since every name, tag and default value comes through globalPeer_.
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

public final class IntTypeJavaImplementation_2 {
    public String fULL_NAME_ = "[Dual indirection]$type:IntType";
    public ShellIntMainJavaBuilder base_;
    public boolean doOutput_;
    public IntTypeJavaImplementation_2 thisHack_;

    public final ShellIntMainJavaBuilder getBuilderBase(){
        return ( base_);
    }

    public int myRecordIndex_;

    /**
     * The node-level parameter owner: its parameters0_ and linkedCode blocks receive the generated
     * statements, and its parent_ owns the node data class and the writer and parameters
     * variables.
     */
    public ParameterJavaImplementation_1 parent_;
    public IntTypeJavaImplementation_1 globalPeer_;

    /**
     * value0 is added to parent_.parameters0_ and named after the parameter; value1 is the single
     * argument of the generated set method and is always named value.
     */
    public ParameterVariable value0ParameterVariable_;
    public ParameterVariable value1ParameterVariable_;

    public InstanceVariable writerParameter_BonesVariable0_;
    public InstanceVariable value_BonesVariable1_;
    
    public BMethod setValueBonesMethod_2_;
    public BCodeBlock setValueMethodCodeBlock_2_;
    
    public BMethod getValueBonesMethod_3_;
    public BCodeBlock getValueMethodCodeBlock_3_;

    
    public IntTypeJavaImplementation_2( ShellIntMainJavaBuilder base, final boolean doOutput, final int myRecordIndex) {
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

        
    /**
     * Only creates, names and attaches elements; types and method bodies wait for
     * finishElementSet. For a parameter name whose appendDecapitalised form is width and whose
     * appendCapitalised form is Width, it yields the parameter width, the fields
     * widthWriterParameter_ and widthValue_, and the methods setWidthValue and getWidthValue.
     */
    public final void buildElementSet(BPackage packageAccess) { /** This build any assoc elements*/

        /*
         * parameters
         */

        {
            final SimpleStringBuffer temp = new SimpleStringBuffer();

            temp.appendDecapitalised(globalPeer_.parent_.parameterNameValue_);

            final String name = temp.toString();
            value0ParameterVariable_ = new ParameterVariable(name);

        }

        {
            final String name = "value";
            value1ParameterVariable_ = new ParameterVariable(name);

        }

        //
        // For writer_ parameter
        //

        {
            final SimpleStringBuffer temp = new SimpleStringBuffer();

            temp.appendDecapitalised(globalPeer_.parent_.parameterNameValue_);
            temp.append("WriterParameter_");

            final String nameStoreForInstance = temp.toString();

            // Marked final, and finishElementSet emits its one assignment into
            // parent_.linkedCode0_, so that block has to run during construction of the generated
            // object, because Java allows a final field to be assigned only there.
            writerParameter_BonesVariable0_ = new InstanceVariable(nameStoreForInstance);
            final InstanceVariable fred = writerParameter_BonesVariable0_;

            fred.setFinal();
            fred.setPrivate();
        }

        //
        // For value_ modifiable in set, and get
        //

        {
            final SimpleStringBuffer temp = new SimpleStringBuffer();

            temp.appendDecapitalised(globalPeer_.parent_.parameterNameValue_);
            temp.append("Value_");

            final String nameStoreForInstance = temp.toString();

            value_BonesVariable1_ = new InstanceVariable(nameStoreForInstance);
            final InstanceVariable fred = value_BonesVariable1_;

            fred.setPrivate();
            // Not final, because the generated set method and the linkedCode15_ statement both
            // reassign it; its initializer is the global default value, so a generated object
            // holds the default until one of those runs.
            final BExpression expression = fred.initialValue();

            expression.primitiveInt( globalPeer_.globalPeer_.defaultValueValue_);
        }

        //
        // For the set and get value methods
        //

        {
            final BMethod fred;

            {
                final SimpleStringBuffer temp = new SimpleStringBuffer();

                temp.append("set");
                temp.appendCapitalised(globalPeer_.parent_.parameterNameValue_);
                temp.append("Value");

                final String nameStoreMethod = temp.toString();

                setValueBonesMethod_2_ = fred = new BMethod(nameStoreMethod);

            }

            // The method joins the class now with an empty body and no return type;
            // finishElementSet fills in both later through the stored method and code-block
            // fields.
            parent_.parent_.nodeDataBonesClass_.addInstanceMethod(fred);

            setValueMethodCodeBlock_2_ = fred.getCodeBlock();

            fred.setPublic();

        }
        
        {
            final BMethod fred;

            {
                final SimpleStringBuffer temp = new SimpleStringBuffer();

                temp.append("get");
                temp.appendCapitalised(globalPeer_.parent_.parameterNameValue_);
                temp.append("Value");

                final String nameStoreMethod = temp.toString();

                getValueBonesMethod_3_ = fred = new BMethod(nameStoreMethod);

            }

            parent_.parent_.nodeDataBonesClass_.addInstanceMethod(fred);

            getValueMethodCodeBlock_3_ = fred.getCodeBlock();

            fred.setPublic();

        }

        {
        
            // Publishing the get method during the build step lets IntTypeJavaImplementation_3
            // emit calls to it in its own finish step, even though its body is written only later
            // in finishElementSet.
            globalPeer_.getValueGlobalMethodReference_ = getValueBonesMethod_3_;
        
        }

    }
    
    public final void finishElementSet() { /** This creates the code after the above is built*/
    
        {
            // Adds the int parameter value0 to parent_'s parameter list; the linkedCode15_
            // statement further down copies it into the value field.
            final BParameters localTarget = parent_.parameters0_;

            localTarget.addParameter(value0ParameterVariable_);
            
            final TypeSettable type = value0ParameterVariable_.getTypeSettable();

            type.setIntResultType();
        }

        // Creates the writer parameter in the initialise code block
        {
            // In the width example this emits widthWriterParameter_ = w.createIntParameter(tag,
            // default) into parent_.linkedCode0_, where w is
            // parent_.parent_.writerNode0ParameterVariable_, and tag and default come from the two
            // global peers.
            final BCodeBlock localCode = parent_.linkedCode0_;
            
            final BExpression expression = localCode.expression();

            final BExpression leftExpression = new BExpression();
            final BExpression rightExpression = new BExpression();

            leftExpression.variable(writerParameter_BonesVariable0_);

            rightExpression.variable( parent_.parent_.writerNode0ParameterVariable_);
            rightExpression.chain();

            final ArgumentSet methodTarget = rightExpression.externalMethodCall( "createIntParameter");

            {
                final BExpression fred;
                
                fred = methodTarget.addNewArgument();
                fred.primitiveString(globalPeer_.parent_.tagValue_);
            }

            {
                final BExpression fred;
                
                fred = methodTarget.addNewArgument();
                fred.primitiveInt(globalPeer_.globalPeer_.defaultValueValue_);
            }
                
            expression.binary( leftExpression, "=", rightExpression);
        }

        {
            // The field is registered with the class only now, after the build step, and typed as
            // the external class shell.base.ShellWriterIntParameter; the int value field below is
            // registered the same way.
            final TypeSettable variableType = writerParameter_BonesVariable0_.getTypeSettable();
            
            parent_.parent_.nodeDataBonesClass_.addInstanceVariable( writerParameter_BonesVariable0_);
            
            variableType.setExternalType( "shell", "base", "ShellWriterIntParameter");
        }

        {
            // Emits widthWriterParameter_.setValue(widthValue_) into parent_.linkedCode7_, which
            // hands the field's current value to the writer.
            final BCodeBlock entryCreateCode = parent_.linkedCode7_;

            final BExpression entryCreateExpression = entryCreateCode.expression();

            entryCreateExpression.variable(writerParameter_BonesVariable0_);
            entryCreateExpression.chain();

            final ArgumentSet methodInvocation = entryCreateExpression.externalMethodCall("setValue"); 

            {
                final BExpression fred;
                
                fred = methodInvocation.addNewArgument();
                fred.variable( value_BonesVariable1_);
            }
        }

        {
            final TypeSettable variableType = value_BonesVariable1_.getTypeSettable();
            
            parent_.parent_.nodeDataBonesClass_.addInstanceVariable( value_BonesVariable1_);
            
            variableType.setIntResultType();
        }
        
        // Calls the set method with the value requested from the parameters
        {
            // In the width example this emits setWidthValue(p.requestIntValue(tag, widthValue_)),
            // where p is parent_.parent_.parameters4ParameterVariable_; the current value is
            // passed along with the tag, and the int that comes back is stored through the
            // generated set method.
            final BCodeBlock entryCreateCode = parent_.linkedCode8_;

            final BExpression entryCreateExpression = entryCreateCode.expression();

            final ArgumentSet methodInvocation = entryCreateExpression.methodCall( setValueBonesMethod_2_);

            {
                final BExpression fred;
                
                fred = methodInvocation.addNewArgument();
                    
                fred.variable( parent_.parent_.parameters4ParameterVariable_);
                
                fred.chain();
             
                final ArgumentSet innerMethodInvocation = fred.externalMethodCall("requestIntValue"); 

                {
                    final BExpression fred2;

                    fred2 = innerMethodInvocation.addNewArgument();
                    fred2.primitiveString( globalPeer_.parent_.tagValue_);
                }

                {
                    final BExpression fred2;

                    fred2 = innerMethodInvocation.addNewArgument();
                    fred2.variable( value_BonesVariable1_);
                }
            }

            // Then xWriterParameter_.setValue(xValue_), so the value read reaches the writer at once.
            final BExpression writerExpression = entryCreateCode.expression();

            writerExpression.variable( writerParameter_BonesVariable0_);
            writerExpression.chain();
            writerExpression.externalMethodCall( "setValue").addNewArgument().variable( value_BonesVariable1_);
        }

        // The set method: stores the value and returns this
        {
            {
                // The set method's return type is the node data class reference held by the global
                // parent's parent, and its body ends with return this, so generated calls to it
                // can be chained.
                final TypeSettable methodResultType = setValueBonesMethod_2_.getReturnTypeSettable();

                methodResultType.setResultType( globalPeer_.parent_.parent_.nodeDataGlobalClassReference_);
            }

            {
                final BParameters parameters = setValueBonesMethod_2_.getParameters();

                parameters.addParameter( value1ParameterVariable_);

                final TypeSettable type = value1ParameterVariable_.getTypeSettable();

                type.setIntResultType();
            }

            final BCodeBlock entryUpdateCode = setValueMethodCodeBlock_2_;

            {
                final BExpression entryUpdateExpression = entryUpdateCode.expression();

                final BExpression leftExpression = new BExpression();
                final BExpression rightExpression = new BExpression();

                leftExpression.variable( value_BonesVariable1_);

                /* use the value from the parameter */
                rightExpression.variable( value1ParameterVariable_);

                entryUpdateExpression.binary( leftExpression, "=", rightExpression);
            }
            
            {
                final BExpression entryUpdateResultExpression = entryUpdateCode.returnNormal();

                entryUpdateResultExpression.setThis();
            }
        }

        {
            // Emits widthValue_ = width into parent_.linkedCode15_, which copies the value0
            // parameter straight into the field without going through the set method or the
            // writer.
            final BCodeBlock localCode = parent_.linkedCode15_;

            final BExpression expression = localCode.expression();

            final BExpression leftExpression = new BExpression();
            final BExpression rightExpression = new BExpression();

            leftExpression.variable( value_BonesVariable1_);
            rightExpression.variable( value0ParameterVariable_);

            expression.binary( leftExpression, "=", rightExpression);
        }

        // The get method: returns the value
        {
            // The get method takes no arguments and returns widthValue_ as an int; this is the
            // method that IntTypeJavaImplementation_3 calls on a child.
            final TypeSettable methodResultType = getValueBonesMethod_3_.getReturnTypeSettable();

            methodResultType.setIntResultType();

            getValueBonesMethod_3_.getParameters();

            final BExpression resultExpression = getValueMethodCodeBlock_3_.returnNormal();

            resultExpression.variable( value_BonesVariable1_);
        }

    }

    public final void  setLinks( final ParameterJavaImplementation_1 parent, final IntTypeJavaImplementation_1 globalPeer) {
        parent_ = parent;
        globalPeer_ = globalPeer;
    }

    /**
     * These four accessors return null until buildElementSet has run.
     */
    public final InstanceVariable getWriterParameter_BonesVariable0() {
        return ( writerParameter_BonesVariable0_);
    }

    public final InstanceVariable getValue_BonesVariable1() {
        return ( value_BonesVariable1_);
    }

    public final BMethod getSetValueBonesVariable2() {
        return ( setValueBonesMethod_2_);
    }
    
    public final BMethod getGetValueBonesVariable3() {
        return ( getValueBonesMethod_3_);
    }
    
}
