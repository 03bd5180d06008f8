/*
 * Generates, inside the parent database class, a private final field holding the root node's data
 * object, plus a public getter that returns it. It also adds code to three of the parent's linked
 * code blocks. Two of those blocks each get a statement that builds the field as a new instance of
 * the root node's data class. The arguments are createChild(rootTag) called on a parent root
 * variable, a tracker, the parent's lock and true. The third block gets a check: when a type
 * parameter equals the root tag, it loads the field into a local named node, rebuilds that node's
 * parameters and returns its node builder. The calls must come in this order: constructor,
 * setParent and setup, then buildPrimary, then finishPrimary. Both element-set methods dereference
 * parent_, and finishElementSet also needs rootNodeValue_ and the objects that buildElementSet
 * creates.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.ArgumentSet;
import org.ffd2.bones.base.BCodeBlock;
import org.ffd2.bones.base.BConstructorCall;
import org.ffd2.bones.base.BExpression;
import org.ffd2.bones.base.BMethod;
import org.ffd2.bones.base.BPackage;
import org.ffd2.bones.base.IfBlock;
import org.ffd2.bones.base.InstanceVariable;
import org.ffd2.bones.base.LocalVariableDeclaration;
import org.ffd2.bones.base.TypeSettable;
import org.ffd2.solar.general.SimpleStringBuffer;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

public final
class   RootJavaImplementation
implements ShellIntTargetBase.RootTargetInterface11
{
                                                        // Strings, names etc
    public String					fULL_NAME_ =			// Full name
		"ROOT:ShellInt:Database:Root";		
                                                        // Builder state
    public ShellIntMainJavaBuilder			base_;
    public boolean					doOutput_;
    public RootJavaImplementation			thisHack_;
    public int						myRecordIndex_;

    /**
     * Set by setParent. buildElementSet and finishElementSet dereference it, so it must be set
     * before either one runs.
     */
    public DatabaseJavaImplementation			parent_;
                                                        // Linked code bases

    public BCodeBlock					linkedCode0_;
    /**
     * Created in buildElementSet, then declared inside the generated if-branch as the local named
     * node in finishElementSet.
     */
    public LocalVariableDeclaration			nodeLocalVariable7_;

    /**
     * Generated field that holds the root data object; finishElementSet adds it to the parent
     * class and gives it the root node's data class as its type.
     */
    public InstanceVariable				rootData_BonesVariable0_;

    /**
     * Generated public getter; its name is "get" followed by the capitalised root name, and it
     * returns the rootData field.
     */
    public BMethod					getRootDataBonesMethod_1_;
    public BCodeBlock					getRootDataMethodCodeBlock_1_;


    public String					rootNameValue_;				// Scalar or direct referenced object values
    public String					rootTagValue_;
    public NodeDefJavaImplementation			rootNodeValue_;					// Root node
    /**
     * setup turns this index into rootNodeValue_ through the builder's node-def table, so
     * rootNodeValue_ stays null until setup runs.
     */
    public int						rootNodeRecordIndex_;				// Root node index

                                                        // C'tor
    public RootJavaImplementation(
	ShellIntMainJavaBuilder			base,
	boolean					doOutput,
        int						myRecordIndex,
	String					rootNameValue,
	String					rootTagValue,
	int					rootNodeRecordIndex
    )
    {
        super();
                                                        // Store for later
        myRecordIndex_ = myRecordIndex;
        base_ = base;
        doOutput_ = doOutput;
        thisHack_ = this;
                                                        // Store values and create a stash for linked code
        rootNameValue_ = rootNameValue;
        rootTagValue_ = rootTagValue;
        rootNodeRecordIndex_ = rootNodeRecordIndex;
        // Created here so that finishElementSet can both insert this block into the generated
        // if-branch and then write the node statements into it.
        linkedCode0_ = new BCodeBlock();
    }
    public final
    ShellIntMainJavaBuilder			getBuilderBase()
    {
        return base_;
    }
                                                        // Find the connections to other bases
    public final
    void					setup()
    {
                                                        // Find blocks from file base

        rootNodeValue_ = base_.getDirectNodeDefBlock1(rootNodeRecordIndex_);
    }
                                                        // Hook for searches run during primary
                                                        //  structure creation
    public final
    void					doSearches()
    {
    }
                                                        // Create primary structures
    public final
    void					buildPrimary(BPackage packageAccessBase)
    {
        // This node has no children, so building means only the element set, surrounded by the
        // empty doSearches hook.
        BPackage	packageAccess;
                                                        // Local stuff
        packageAccess = packageAccessBase;
                                                        // Do searches
        doSearches();
                                                        // Build element set for this itself
        buildElementSet(packageAccess);
                                                        // Do searches again
        doSearches();
                                                        // Now do final searches
        doSearches();
    }
                                                        // Finish primary structures
    public final
    void					finishPrimary()
    {
                                                        // Just finish element
        finishElementSet();

                                                        // Done
    }
                                                        // Create element set around myself
    public final
    void					buildElementSet(BPackage packageAccess)
    {
        SimpleStringBuffer				localString;
        final String					nameStore;
        final String					nameStore_1;
                                                        // Build elements around myself
	{
	    nodeLocalVariable7_ = new LocalVariableDeclaration();
	    localString = new SimpleStringBuffer();
	// The field name is the decapitalised root name followed by "RootData_".
	localString.appendDecapitalised(rootNameValue_);
	localString.append("RootData_");
	nameStore = localString.toString();
	rootData_BonesVariable0_ = new InstanceVariable(nameStore);
	rootData_BonesVariable0_.setFinal();
	rootData_BonesVariable0_.setPrivate();
	localString = new SimpleStringBuffer();
	// The getter name is "get" followed by the capitalised root name.
	localString.append("get");
	localString.appendCapitalised(rootNameValue_);
	nameStore_1 = localString.toString();
	getRootDataBonesMethod_1_ = new BMethod(nameStore_1);
	// The getter joins the parent's database class at once, but its return type and body are
	// filled in later by finishElementSet.
	parent_.databaseClassBonesClass_.addInstanceMethod(getRootDataBonesMethod_1_);
	getRootDataMethodCodeBlock_1_ = getRootDataBonesMethod_1_.getCodeBlock();
	getRootDataBonesMethod_1_.setPublic();
	    }
    }
                                                        // Finish element set around myself
    public final
    void					finishElementSet()
    {
        TypeSettable				typeSettable;
        BCodeBlock				codeBlock;
        BExpression				expression1;
        BExpression				expression2;
        BExpression				expression3;
        TypeSettable				typeSettable_1;
        BConstructorCall				constructorCall;
        ArgumentSet				argumentSet;
        ArgumentSet				callArguments;
        BExpression				expression5;
        BExpression				expression6;
        String					nameStore;
	{
	    typeSettable = rootData_BonesVariable0_.getTypeSettable();
	// The field joins the parent class here, and its type is set on the next line from the root
	// node's data class reference.
	parent_.databaseClassBonesClass_.addInstanceVariable(rootData_BonesVariable0_);
	typeSettable.setResultType(rootNodeValue_.nodeDataGlobalClassReference_);
	    // First generated statement, built into the parent's linkedCode0_: the rootData field gets
	    // a new node-data object.
	    codeBlock = parent_.linkedCode0_;
	    expression1 = codeBlock.expression();
	    expression2 = new BExpression();
	    expression3 = new BExpression();
	    expression2.variable(rootData_BonesVariable0_);
	    constructorCall = expression3.constructorCall();
	    typeSettable_1 = constructorCall.getTypeSettable();
	typeSettable_1.setResultType(rootNodeValue_.nodeDataGlobalClassReference_);
	    argumentSet = constructorCall.getArgumentSet();
	    expression5 = argumentSet.addNewArgument();
	    expression5.variable(parent_.rootLocalVariable0_);
	    expression5.chain();
	    // The first constructor argument is createChild called with the root tag string on the
	    // parent's first root variable.
	    callArguments = expression5.externalMethodCall("createChild");
	    expression6 = callArguments.addNewArgument();
	    expression6.primitiveString(rootTagValue_);
	    expression6 = argumentSet.addNewArgument();
	    // The remaining arguments are the tracker parameter, the parent's lock field and the
	    // literal true.
	    expression6.variable(parent_.tracker1ParameterVariable_);
	    expression6 = argumentSet.addNewArgument();
	    expression6.variable(parent_.lock_BonesVariable1_);
	    expression6 = argumentSet.addNewArgument();
	    expression6.primitiveBoolean(true);
	    // Joins the field and the constructor call with "=" to make the assignment statement.
	    expression1.binary(expression2, "=", expression3);
	    // Second generated statement, built the same way into linkedCode1_, but using the parent's
	    // other root variable and its tracker local in place of the tracker parameter.
	    codeBlock = parent_.linkedCode1_;
	    expression1 = codeBlock.expression();
	    expression2 = new BExpression();
	    expression3 = new BExpression();
	    expression2.variable(rootData_BonesVariable0_);
	    constructorCall = expression3.constructorCall();
	    typeSettable_1 = constructorCall.getTypeSettable();
	typeSettable_1.setResultType(rootNodeValue_.nodeDataGlobalClassReference_);
	    argumentSet = constructorCall.getArgumentSet();
	    expression5 = argumentSet.addNewArgument();
	    expression5.variable(parent_.rootLocalVariable2_);
	    expression5.chain();
	    callArguments = expression5.externalMethodCall("createChild");
	    expression6 = callArguments.addNewArgument();
	    expression6.primitiveString(rootTagValue_);
	    expression6 = argumentSet.addNewArgument();
	    expression6.variable(parent_.trackerLocalVariable1_);
	    expression6 = argumentSet.addNewArgument();
	    expression6.variable(parent_.lock_BonesVariable1_);
	    expression6 = argumentSet.addNewArgument();
	    expression6.primitiveBoolean(true);
	    expression1.binary(expression2, "=", expression3);
	    // Third piece, built into linkedCode2_: a branch taken when the type parameter equals the
	    // root tag.
	    codeBlock = parent_.linkedCode2_;
	    {
		final IfBlock		ifBlock;
		final LocalVariableDeclaration		variable;
		final BCodeBlock		codeBlock_1;


		ifBlock = codeBlock.ifBlock();
		expression1 = ifBlock.getConditional();
		expression1.variable(parent_.type15ParameterVariable_);
		expression1.chain();
		// The test is written as type.equals(tag), calling equals on the parameter and passing the
		// literal tag.
		argumentSet = expression1.externalMethodCall("equals");
		expression5 = argumentSet.addNewArgument();
		expression5.primitiveString(rootTagValue_);
		codeBlock = ifBlock.getTrueCode();
		variable = nodeLocalVariable7_;
		codeBlock.addDeclareVariable(variable);
		typeSettable = variable.getTypeSettable();
		typeSettable.setResultType(rootNodeValue_.nodeDataGlobalClassReference_);
		nameStore = "node";
		variable.setName(nameStore);
		expression5 = variable.createValue();
		// The node local starts as the rootData field reached through the parent's parent
		// variable.
		expression5.variable(parent_.parent_BonesVariable9_);
		expression5.chain();
		expression5.variable(rootData_BonesVariable0_);
		codeBlock_1 = codeBlock;
		{
		    codeBlock = codeBlock_1;
		// The branch body continues with this object's linkedCode0_, which is inserted before it
		// gets its statements just below.
		codeBlock.insertCode(linkedCode0_);
		codeBlock = codeBlock_1;
		}

		{
		    codeBlock = linkedCode0_;
		expression1 = codeBlock.expression();
		expression1.variable(nodeLocalVariable7_);
		expression1.chain();
		// The node's data is rebuilt from the parent's parameters argument, and then the branch
		// returns the node's form-node-builder result.
		argumentSet = expression1.methodCall(rootNodeValue_.rebuildParametersGlobalMethodReference_);
		expression5 = argumentSet.addNewArgument();
		expression5.variable(parent_.parameters16ParameterVariable_);
		expression1 = codeBlock.returnNormal();
		expression1.variable(nodeLocalVariable7_);
		expression1.chain();
		argumentSet = expression1.methodCall(rootNodeValue_.formNodeBuilderGlobalMethodReference_);
		codeBlock = codeBlock_1;
		}

	    }

	    // The getter's return type is the same data class as the field, and its body is a single
	    // return of that field.
	    typeSettable = getRootDataBonesMethod_1_.getReturnTypeSettable();
	typeSettable.setResultType(rootNodeValue_.nodeDataGlobalClassReference_);
	    getRootDataBonesMethod_1_.getParameters();
	    expression1 = getRootDataMethodCodeBlock_1_.returnNormal();
	    expression1.variable(rootData_BonesVariable0_);
	}
    }
                                                        // Set the parent node
    public final
    void					setParent(DatabaseJavaImplementation parent)
    {
                                                        // Set reference to parent
        parent_ = parent;
    }

		/**
		 * Null until buildElementSet has run.
		 */
		public final InstanceVariable				getRootData_BonesVariable0()
		{
			return rootData_BonesVariable0_;
		}




		/**
		 * Null until buildElementSet has run.
		 */
		public final BMethod				getGetRootDataBonesVariable1()
		{
			return getRootDataBonesMethod_1_;
		}



		public final String					getRootNameStringValue()
		{
			return rootNameValue_;
		}
		public final String					getRootTagStringValue()
		{
			return rootTagValue_;
		}
		public final int					getRootNodeRecordIndex()
		{
			return rootNodeRecordIndex_;
		}
		/**
		 * Null until setup has resolved the root node record index.
		 */
		public final NodeDefJavaImplementation			getRootNodeRecordValue()
		{
			return rootNodeValue_;
		}

}
