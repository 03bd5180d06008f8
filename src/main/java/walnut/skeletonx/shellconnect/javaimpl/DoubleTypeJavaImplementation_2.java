/*
 * Generates, for one double parameter, the members of the node-data class and the statements that
 * connect them to a shell writer and to user requests. buildElementSet names and declares two
 * instance variables and a setter and getter, adds both methods to the class and publishes the
 * getter to the global peer for index lookups. finishElementSet then sets types, fills method
 * bodies, adds the variables to the class and writes statements into the parent's linkedCode2_,
 * linkedCode5_, linkedCode10_ and linkedCode14_. finishElementSet relies on every object
 * buildElementSet creates, so the two must run in that order.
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

/**
 * Class for the XML element
 */
public final class DoubleTypeJavaImplementation_2
{

public String fULL_NAME_ = "[Dual indirection]$type:DoubleType";
public ShellIntMainJavaBuilder base_;
public boolean doOutput_;
public DoubleTypeJavaImplementation_2 thisHack_;
public int myRecordIndex_;

public DoubleTypeJavaImplementation_2(ShellIntMainJavaBuilder base,boolean doOutput,int myRecordIndex)
{ myRecordIndex_ 				= myRecordIndex;
  base_         				= base;
  doOutput_     				= doOutput;
  thisHack_     				= this;
}

public final ShellIntMainJavaBuilder getBuilderBase()
{ return this.base_;
}



public final void setup() 
{ 
}

public final void doSearches() 
{ 
}

public final void buildPrimary(BPackage packageAccessBase)
{ BPackage packageAccess = packageAccessBase ;
  doSearches();
  buildElementSet(packageAccess);

  doSearches();
  doSearches();
  }

public final void finishPrimary()
{ finishElementSet();
  }
/**
 * All names come from the parameter name of the peer's parent. For a name Speed this gives the
 * parameter speed, the fields speedWriterParameter_ and speedValue_, and the methods setSpeedValue
 * and getSpeedValue.
 */
public final void buildElementSet(BPackage packageAccess)
{ SimpleStringBuffer value0Buffer = new SimpleStringBuffer();
  value0Buffer.appendDecapitalised(globalPeer_.parent_.parameterNameValue_);
  String value0_ = value0Buffer.toString();
  value0ParameterVariable_ = new ParameterVariable(value0_);
  // The setter's parameter is always named value, whatever the parameter name.
  String value1_ = "value";
  value1ParameterVariable_ = new ParameterVariable(value1_);

  // Instance variable holding the writer parameter
  SimpleStringBuffer writerParameterBuffer = new SimpleStringBuffer();
  writerParameterBuffer.appendDecapitalised(globalPeer_.parent_.parameterNameValue_);
  writerParameterBuffer.append("WriterParameter_");
  String writerParameter0_ = writerParameterBuffer.toString();
  writerParameter_BonesVariable0_ = new InstanceVariable(writerParameter0_);
  // Marked final and private; finishElementSet supplies its assignment, in linkedCode2_.
  writerParameter_BonesVariable0_.setFinal();
  writerParameter_BonesVariable0_.setPrivate();

  // Instance variable holding the value, initialised to the default
  SimpleStringBuffer valueBuffer = new SimpleStringBuffer();
  valueBuffer.appendDecapitalised(globalPeer_.parent_.parameterNameValue_);
  valueBuffer.append("Value_");
  String value2_ = valueBuffer.toString();
  value_BonesVariable1_ = new InstanceVariable(value2_);
  value_BonesVariable1_.setPrivate();
  // The value field starts at the global default, so the getter returns the default until a setter
  // call or the stored parameter changes it.
  BExpression value3_ = value_BonesVariable1_.initialValue();
  value3_.primitiveDouble(globalPeer_.globalPeer_.defaultValueValue_);

  SimpleStringBuffer setValueBuffer = new SimpleStringBuffer();
  setValueBuffer.append("set");
  setValueBuffer.appendCapitalised(globalPeer_.parent_.parameterNameValue_);
  setValueBuffer.append("Value");
  String setValue4_ = setValueBuffer.toString();
  setValueBonesMethod_2_ = new BMethod(setValue4_);
  // Both methods are attached to the node-data class now, so they exist before any finish pass
  // refers to them; their bodies, types and parameters follow in finishElementSet.
  parent_.parent_.nodeDataBonesClass_.addInstanceMethod(setValueBonesMethod_2_);
  setValueMethodCodeBlock_2_ = setValueBonesMethod_2_.getCodeBlock();
  setValueBonesMethod_2_.setPublic();

  SimpleStringBuffer getValueBuffer = new SimpleStringBuffer();
  getValueBuffer.append("get");
  getValueBuffer.appendCapitalised(globalPeer_.parent_.parameterNameValue_);
  getValueBuffer.append("Value");
  String getValue0_ = getValueBuffer.toString();
  getValueBonesMethod_3_ = new BMethod(getValue0_);
  parent_.parent_.nodeDataBonesClass_.addInstanceMethod(getValueBonesMethod_3_);
  getValueMethodCodeBlock_3_ = getValueBonesMethod_3_.getCodeBlock();
  getValueBonesMethod_3_.setPublic();

  // Set the method link in the global peer
  globalPeer_.setGetValueGlobalMethodReference(getValueBonesMethod_3_);


}
public final void finishElementSet()
{ BParameters valueTargetParameters = parent_.parameters1_ ;
  valueTargetParameters.addParameter(value0ParameterVariable_); 
  TypeSettable value = value0ParameterVariable_.getTypeSettable();
  value.setDoubleResultType(); 

  // writerParameter = writerNode.createDoubleParameter(tag, defaultValue)
  BCodeBlock valueSource = parent_.linkedCode2_;
  // value6_ is the left side and value7_ the right; the binary call joins them with = into one
  // statement in linkedCode2_.
  BExpression value5_ = valueSource.expression();
  BExpression value6_ = new BExpression();
  BExpression value7_ = new BExpression();
  value6_.variable(writerParameter_BonesVariable0_); 
  value7_.variable(parent_.parent_.writerNode0ParameterVariable_); 
  value7_.chain();
  ArgumentSet value9_ = value7_.externalMethodCall("createDoubleParameter"); 
   BExpression value10_ = value9_.addNewArgument();
   value10_.primitiveString(globalPeer_.parent_.tagValue_);
   BExpression value11_ = value9_.addNewArgument();
  value11_.primitiveDouble(globalPeer_.globalPeer_.defaultValueValue_);
  value5_.binary(value6_,"=",value7_); 
  // The writer field is typed as the external class shell.base.ShellWriterDoubleParameter and
  // joins the class only now, after the statement that assigns it has been built.
  TypeSettable value12_ = writerParameter_BonesVariable0_.getTypeSettable(); 
  parent_.parent_.nodeDataBonesClass_.addInstanceVariable(writerParameter_BonesVariable0_); 
  value12_.setExternalType("shell","base","ShellWriterDoubleParameter");

  // Pass the stored value to the writer parameter
  BCodeBlock valueAssignCode1 = parent_.linkedCode5_;
  // Builds writerParameter.setValue(value) in linkedCode5_, then adds the value field, typed
  // double, to the class.
  BExpression value14_ = valueAssignCode1.expression();
  value14_.variable(writerParameter_BonesVariable0_);
  value14_.chain();
  ArgumentSet value16_ = value14_.externalMethodCall("setValue"); 
  BExpression value17_ = value16_.addNewArgument();
  value17_.variable(value_BonesVariable1_);
  TypeSettable value18_ = value_BonesVariable1_.getTypeSettable(); 
  parent_.parent_.nodeDataBonesClass_.addInstanceVariable(value_BonesVariable1_); 
  value18_.setDoubleResultType();


  // Add call to the setValue method
  BCodeBlock valueUserRequestCode2 = parent_.linkedCode10_;
  // Builds setXValue(parameters.requestDoubleValue(tag, value)) in linkedCode10_, passing the
  // current field value as the request's second argument.
  BExpression value20_ = valueUserRequestCode2.expression();
  ArgumentSet value23_ = value20_.methodCall(setValueBonesMethod_2_);
  BExpression value24_ = value23_.addNewArgument();

  // The receiver of requestDoubleValue is the grandparent's parameters4 parameter variable.
  value24_.variable(parent_.parent_.parameters4ParameterVariable_);
  value24_.chain();
  ArgumentSet value27_ = value24_.externalMethodCall("requestDoubleValue"); 
  BExpression value28_ = value27_.addNewArgument();
   value28_.primitiveString(globalPeer_.parent_.tagValue_);
   BExpression value29_ = value27_.addNewArgument();
  value29_.variable(value_BonesVariable1_);
  // Then writerParameter.setValue(value), so the value read reaches the writer at once
  BExpression value21_ = valueUserRequestCode2.expression();
  value21_.variable(writerParameter_BonesVariable0_);
  value21_.chain();
  value21_.externalMethodCall("setValue").addNewArgument().variable(value_BonesVariable1_);


BMethod setValueMethod = setValueBonesMethod_2_;
  // Set-up return type .. 
  TypeSettable value30_ = setValueMethod.getReturnTypeSettable(); 
  // The setter returns the node-data class type and its body ends with return this, so the
  // generated setter calls can be chained.
  value30_.setResultType(globalPeer_.parent_.parent_.nodeDataGlobalClassReference_);

  // Parameters are set
  BParameters value31_ = setValueMethod.getParameters(); 
  value31_.addParameter(value1ParameterVariable_); 
  TypeSettable valueSetTypeSettable = value1ParameterVariable_.getTypeSettable();
  valueSetTypeSettable.setDoubleResultType(); 

  // Build method body
  BCodeBlock doSetCode = setValueMethodCodeBlock_2_;
  // Body: value field = value parameter, then return this.
  BExpression value32_ = doSetCode.expression();
  BExpression value33_ = new BExpression();
  BExpression value34_ = new BExpression();
  value33_.variable(value_BonesVariable1_);
  value34_.variable(value1ParameterVariable_);
  value32_.binary(value33_,"=",value34_); 
  // Return value
  BExpression value35_ = setValueMethodCodeBlock_2_.returnNormal();
  value35_.setThis();

  // Store the parameter value in the instance variable
  BCodeBlock storeValueCode = parent_.linkedCode14_;
  // Builds speedValue_ = speed in linkedCode14_, copying the parameter added to parameters1_ into
  // the field.
  BExpression value38_ = storeValueCode.expression();
  BExpression value39_ = new BExpression();
  BExpression value40_ = new BExpression();
  value39_.variable(value_BonesVariable1_);
  value40_.variable(value0ParameterVariable_);
  value38_.binary(value39_,"=",value40_); 
  // The getter takes no parameters, returns double, and its body returns the value field.
  TypeSettable getValueReturnTypeSettable = getValueBonesMethod_3_.getReturnTypeSettable(); 
  getValueReturnTypeSettable.setDoubleResultType();
  getValueBonesMethod_3_.getParameters();
  BExpression getValue43_ = getValueMethodCodeBlock_3_.returnNormal();
   
  getValue43_.variable(value_BonesVariable1_);

}

public ParameterVariable value0ParameterVariable_;
public ParameterVariable value1ParameterVariable_;

public InstanceVariable writerParameter_BonesVariable0_;

public InstanceVariable value_BonesVariable1_;

public BMethod setValueBonesMethod_2_;
public BCodeBlock setValueMethodCodeBlock_2_;
public BMethod getValueBonesMethod_3_;
public BCodeBlock getValueMethodCodeBlock_3_;


public ParameterJavaImplementation_1 parent_;
public DoubleTypeJavaImplementation_1 globalPeer_;
public final void setLinks(ParameterJavaImplementation_1 parent,DoubleTypeJavaImplementation_1 globalPeer)
{ parent_ = parent;
  globalPeer_ = globalPeer;
  }
// Access to local writerParameter
public final InstanceVariable getWriterParameter_BonesVariable0() 
{ return writerParameter_BonesVariable0_;
  }

// Access to local value
public final InstanceVariable getValue_BonesVariable1() 
{ return value_BonesVariable1_;
  }

// Access to local setValue
public final BMethod getSetValueBonesVariable2() 
{ return setValueBonesMethod_2_;
  }

// Access to local getValue
public final BMethod getGetValueBonesVariable3() 
{ return getValueBonesMethod_3_;
  }

}
