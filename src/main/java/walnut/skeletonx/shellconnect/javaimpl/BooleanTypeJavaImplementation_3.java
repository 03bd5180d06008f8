package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BCodeBlock;
import org.ffd2.bones.base.BExpression;
import org.ffd2.bones.base.BPackage;
import org.ffd2.bones.base.BParameters;
import org.ffd2.bones.base.ParameterVariable;
import org.ffd2.bones.base.TypeSettable;

/**
 * For an IndexBy parent, adds a boolean "indexValue" argument and emits a test that compares a
 * child's value with it.
 */
public final class BooleanTypeJavaImplementation_3 
{
	// Implementation specific members
	public String fULL_NAME_ = "[Dual indirection]$type:BooleanType";
	public ShellIntMainJavaBuilder base_;
	public boolean doOutput_;
	public BooleanTypeJavaImplementation_3 thisHack_;
	public int myRecordIndex_;
	public IndexByJavaImplementation_2 parent_;
	public BooleanTypeJavaImplementation_1 globalPeer_;
	public ParameterVariable indexValue0ParameterVariable_;

	public BooleanTypeJavaImplementation_3(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex)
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
		
		// For this one, only need to create on allocation - nowhere to look for name here
		
		String valueStr2 = "indexValue";
		// The name is fixed and does not depend on the parameter name.
		indexValue0ParameterVariable_ = new ParameterVariable(valueStr2);
	}

	public final void finishElementSet()
	{
		// Create any local variables - none required except by sub-structures
		
		// Create the flow structure

		// Link the flow structure that matters at this level, i.e. allocate cross-links from sub-elements

		// Allocation of appenders during structure linking
		{
			BParameters parameters = parent_.parameters2_;
			parameters.addParameter(indexValue0ParameterVariable_);
			
			TypeSettable tp = indexValue0ParameterVariable_.getTypeSettable();
			tp.setBooleanResultType();
		}
		
		{
			// Emits (match = child.getXValue()) == indexValue. The assignment stores the child's
			// value in the match local, and that stored value is what gets compared.
			BCodeBlock cb = parent_.linkedCode1_;
			BExpression exp = cb.expression();
			
			BExpression exp1 = new BExpression();
			BExpression exp2 = new BExpression();
			BExpression exp3 = new BExpression();
			BExpression exp4 = new BExpression();
			
			exp3.variable(parent_.matchLocalVariable11_);
			exp4.variable(parent_.childLocalVariable10_);
			exp4.chain();
			// This is the getter published by BooleanTypeJavaImplementation_2. It must already be
			// set when this finish step runs.
			exp4.methodCall(globalPeer_.getValueGlobalMethodReference_);
			exp1.binary(exp3, "=", exp4);
			
			exp2.variable(indexValue0ParameterVariable_);
			
			exp.binary(exp1, "==", exp2);
		}
	}

	// Instance-specific methods
	public final void setLinks(
			IndexByJavaImplementation_2 parent,
			BooleanTypeJavaImplementation_1 globalPeer)
	{
		// Must be called before finishElementSet, which dereferences both links.
		parent_ = parent;
		globalPeer_ = globalPeer;
	}
}
