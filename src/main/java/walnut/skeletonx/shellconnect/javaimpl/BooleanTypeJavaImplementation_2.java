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
 * Builds, for one boolean parameter, a private writer field and a private value field on the node
 * data class two levels up, with public get and set methods for that value. It also emits the code
 * that fills and uses those fields in the parent's linked code blocks.
 */
public final class BooleanTypeJavaImplementation_2 
{
	// Implementation specific members
	public String fULL_NAME_ = "[Dual indirection]$type:BooleanType";
	public ShellIntMainJavaBuilder base_;
	public boolean doOutput_;
	public BooleanTypeJavaImplementation_2 thisHack_;
	public int myRecordIndex_;
	public ParameterJavaImplementation_1 parent_;
	public BooleanTypeJavaImplementation_1 globalPeer_;
	public ParameterVariable value0ParameterVariable_;
	public ParameterVariable value1ParameterVariable_;
	public InstanceVariable writerParameter_BonesVariable0_;
	public InstanceVariable value_BonesVariable1_;
	public BMethod setValueBonesMethod_2_;
	public BCodeBlock setValueMethodCodeBlock_2_;
	public BMethod getValueBonesMethod_3_;
	public BCodeBlock getValueMethodCodeBlock_3_;

	/**
	 * setLinks must be called before buildPrimary, because buildElementSet reads parent_ and
	 * globalPeer_ straight away.
	 */
	public BooleanTypeJavaImplementation_2(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex)
	{
		myRecordIndex_ = myRecordIndex;
		base_ = base;
		doOutput_ = doOutput;
		thisHack_ = this;
	}

	// Utility methods for builders & managers
	public final ShellIntMainJavaBuilder getBuilderBase()
	{
		return base_;
	}

	public final void setup()
	{
	}

	public final void doSearches()
	{
	}

	public final void buildPrimary(BPackage packageAccessBase)
	{
		BPackage packageAccess = packageAccessBase;
		doSearches();

		// Locate the local element set and allocate individual elements
		buildElementSet(packageAccess);

		doSearches();

		// Output any unique code associated with this particular site
		// DUAL TYPE - NOT PART OF HIERARCHY EXCEPT VIA CACHE
	

		// Link the base type (if using underlying peer, i.e. cases, primary build won't be used)
		// No reference - DUAL TYPE

		doSearches();

		// Now that all outputting is done, and the base type is linked, can do all other linking
		// that may overlap outputting in the hierarchy

		// Type has no hierarchy

		// Case has no hierarchy

		// Case Site has no hierarchy
	}

	public final void finishPrimary()
	{
		// For the local element set, determine all links and local variables
		finishElementSet();

		// All building is complete, offer to any non-accessor child AppenderLinks the chance to do finalisation
		// Type has no hierarchy

		// Case has no hierarchy

		// Case Site has no hierarchy
	}

	public final void buildElementSet(BPackage packageAccess)
	{
		// Allocate the individual elements
		
		// For this one, only need to create on allocation
		SimpleStringBuffer stringBuff1 = new SimpleStringBuffer();
		// Every generated name starts from the parameter name. For "Verbose" this gives "verbose",
		// "verboseWriterParameter_", "verboseValue_", "setVerboseValue" and "getVerboseValue".
		stringBuff1.appendDecapitalised(globalPeer_.parent_.parameterNameValue_);
		String valueStr = stringBuff1.toString();
		value0ParameterVariable_ = new ParameterVariable(valueStr);
		
		// The setter's own argument is always called "value", whatever the parameter is called.
		String valueStr2 = "value";
		value1ParameterVariable_ = new ParameterVariable(valueStr2);
		
		SimpleStringBuffer stringBuff = new SimpleStringBuffer();
		stringBuff.appendDecapitalised(globalPeer_.parent_.parameterNameValue_);
		stringBuff.append("WriterParameter_");
		String name = stringBuff.toString();
		writerParameter_BonesVariable0_ = new InstanceVariable(name);
		writerParameter_BonesVariable0_.setFinal();
		writerParameter_BonesVariable0_.setPrivate();

		SimpleStringBuffer stringBuff3 = new SimpleStringBuffer();
		stringBuff3.appendDecapitalised(globalPeer_.parent_.parameterNameValue_);
		stringBuff3.append("Value_");
		String name3 = stringBuff3.toString();
		value_BonesVariable1_ = new InstanceVariable(name3);
		value_BonesVariable1_.setPrivate();
		
		// Initial value is the global default
		BExpression initExp = value_BonesVariable1_.initialValue();
		// The field starts at the global default, and createBooleanParameter below receives the
		// same default, so the field and the writer parameter begin with the same value.
		initExp.primitiveBoolean(globalPeer_.globalPeer_.defaultValueValue_);
		
		SimpleStringBuffer stringBuff4 = new SimpleStringBuffer();
		stringBuff4.append("set");
		stringBuff4.appendCapitalised(globalPeer_.parent_.parameterNameValue_);
		stringBuff4.append("Value");
		String name4 = stringBuff4.toString();
		// Added to the node data class here in the build step, unlike the two fields, which are
		// only added in finishElementSet.
		setValueBonesMethod_2_ = new BMethod(name4);
		
		parent_.parent_.nodeDataBonesClass_.addInstanceMethod(setValueBonesMethod_2_);
		setValueMethodCodeBlock_2_ = setValueBonesMethod_2_.getCodeBlock();
		setValueBonesMethod_2_.setPublic();

		SimpleStringBuffer stringBuff5 = new SimpleStringBuffer();
		stringBuff5.append("get");
		stringBuff5.appendCapitalised(globalPeer_.parent_.parameterNameValue_);
		stringBuff5.append("Value");
		String name5 = stringBuff5.toString();
		getValueBonesMethod_3_ = new BMethod(name5);
		
		parent_.parent_.nodeDataBonesClass_.addInstanceMethod(getValueBonesMethod_3_);
		getValueMethodCodeBlock_3_ = getValueBonesMethod_3_.getCodeBlock();
		getValueBonesMethod_3_.setPublic();
		
		// BooleanTypeJavaImplementation_3 reads this reference when it emits its match test, so
		// this build step has to run before that finish step.
		globalPeer_.getValueGlobalMethodReference_ = getValueBonesMethod_3_;
	}

	/**
	 * Uses only elements allocated in buildElementSet, so it must run after buildPrimary.
	 */
	public final void finishElementSet()
	{
		// Create any local variables - none required except by sub-structures
		
		// Create the flow structure

		// Link the flow structure that matters at this level, i.e. allocate cross-links from sub-elements

		// Allocation of appenders during structure linking
		{
			BParameters parameters = parent_.parameters3_;
			// Adds a boolean argument, named after the parameter, to the parent's parameters3_
			// list.
			parameters.addParameter(value0ParameterVariable_);
			
			TypeSettable tp = value0ParameterVariable_.getTypeSettable();
			tp.setBooleanResultType();
		}
		
		{
			// Emits writerField = writerNode.createBooleanParameter(tag, default). The field is
			// typed as shell.base.ShellWriterBooleanParameter.
			BCodeBlock cb = parent_.linkedCode3_;
			
			BExpression exp = cb.expression();
			
			BExpression lExp = new BExpression();
			BExpression rExp = new BExpression();
			
			lExp.variable(writerParameter_BonesVariable0_);
			
			rExp.variable(parent_.parent_.writerNode0ParameterVariable_);
			rExp.chain();
			ArgumentSet args = rExp.externalMethodCall("createBooleanParameter");
			
			BExpression arg1 = args.addNewArgument();
			arg1.primitiveString(globalPeer_.parent_.tagValue_);

			BExpression arg2 = args.addNewArgument();
			arg2.primitiveBoolean(globalPeer_.globalPeer_.defaultValueValue_);

			exp.binary(lExp, "=", rExp);

			TypeSettable tp = writerParameter_BonesVariable0_.getTypeSettable();
			parent_.parent_.nodeDataBonesClass_.addInstanceVariable(writerParameter_BonesVariable0_);
			String nss = "shell";
			String ncn = "base";
			String n = "ShellWriterBooleanParameter";
			tp.setExternalType(nss, ncn, n);
		}
		
		{
			// Emits writerField.setValue(valueField), which pushes the stored value into the
			// writer parameter.
			BCodeBlock cb = parent_.linkedCode4_;
			
			BExpression exp = cb.expression();
			exp.variable(writerParameter_BonesVariable0_);
			exp.chain();
			ArgumentSet args = exp.externalMethodCall("setValue");
			BExpression arg1 = args.addNewArgument();
			arg1.variable(value_BonesVariable1_);
			
			TypeSettable tp = value_BonesVariable1_.getTypeSettable();
			parent_.parent_.nodeDataBonesClass_.addInstanceVariable(value_BonesVariable1_);
			tp.setBooleanResultType();
		}

		{
			// Emits setXValue(parameters4.requestBooleanValue(tag, xValue_)), which passes the
			// current field value along with the tag.
			BCodeBlock cb = parent_.linkedCode11_;
			BExpression exp = cb.expression();
			ArgumentSet args = exp.methodCall(setValueBonesMethod_2_);
			BExpression arg1 = args.addNewArgument();

			arg1.variable(parent_.parent_.parameters4ParameterVariable_);
			arg1.chain();
			ArgumentSet args2 = arg1.externalMethodCall("requestBooleanValue");
			
			BExpression arg2 = args2.addNewArgument();
			arg2.primitiveString(globalPeer_.parent_.tagValue_);

			BExpression arg3 = args2.addNewArgument();
			arg3.variable(value_BonesVariable1_);
			
			// Then xWriterParameter_.setValue(xValue_), so the value read reaches the writer at once.
			BExpression writerExp = cb.expression();
			writerExp.variable(writerParameter_BonesVariable0_);
			writerExp.chain();
			writerExp.externalMethodCall("setValue").addNewArgument().variable(value_BonesVariable1_);
			
			TypeSettable tp = setValueBonesMethod_2_.getReturnTypeSettable();
			// The setter is declared to return the node data class, and its body returns this, so
			// calls to it can be chained.
			tp.setResultType(globalPeer_.parent_.parent_.nodeDataGlobalClassReference_);
		}
		
		{
			BParameters parameters = setValueBonesMethod_2_.getParameters();
			parameters.addParameter(value1ParameterVariable_);
			
			TypeSettable tp = value1ParameterVariable_.getTypeSettable();
			tp.setBooleanResultType();
		}
		
		{
			// Setter body: xValue_ = value; return this;
			BExpression exp = setValueMethodCodeBlock_2_.expression();
			
			BExpression lExp = new BExpression();
			BExpression rExp = new BExpression();
			lExp.variable(value_BonesVariable1_);
			rExp.variable(value1ParameterVariable_);
			exp.binary(lExp, "=", rExp);
			
			BExpression exp2 = setValueMethodCodeBlock_2_.returnNormal();
			exp2.setThis();
		}
		
		{
			// Emits xValue_ = x, which copies the boolean argument added to parameters3_ into the
			// field.
			BCodeBlock cb = parent_.linkedCode12_;
			BExpression exp = cb.expression();
			
			BExpression lExp = new BExpression();
			BExpression rExp = new BExpression();
			lExp.variable(value_BonesVariable1_);
			rExp.variable(value0ParameterVariable_);
			
			exp.binary(lExp, "=", rExp);

			TypeSettable tp = getValueBonesMethod_3_.getReturnTypeSettable();
			tp.setBooleanResultType();

			getValueBonesMethod_3_.getParameters();
		}
		
		{
			// Getter body: return xValue_;
			BExpression exp = getValueMethodCodeBlock_3_.returnNormal();
			exp.variable(value_BonesVariable1_);
		}
	}

	// Instance-specific methods
	public final void setLinks(
			ParameterJavaImplementation_1 parent,
			BooleanTypeJavaImplementation_1 globalPeer)
	{
		parent_ = parent;
		globalPeer_ = globalPeer;
	}

	public final InstanceVariable getWriterParameter_BonesVariable0()
	{
		return writerParameter_BonesVariable0_;
	}

	public final InstanceVariable getValue_BonesVariable1()
	{
		return value_BonesVariable1_;
	}
	
	public final BMethod getSetValueBonesVariable2()
	{
		return setValueBonesMethod_2_;
	}

	public final BMethod getGetValueBonesVariable3()
	{
		return getValueBonesMethod_3_;
	}
}
