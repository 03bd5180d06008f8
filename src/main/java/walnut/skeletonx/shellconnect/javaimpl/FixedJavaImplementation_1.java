/*
 * Builds the generated code for one fixed child element of a node: a private field holding the
 * child node and public is<Child>Set and get<Child> methods, all placed in the node-data class
 * reached through parent_.parent_. The child's name, tag and classes are read through
 * globalPeer_.parent_, so setLinks must run before buildPrimary. buildPrimary creates and
 * registers the field and methods, then builds one local child per child of the global peer and
 * runs buildPrimary on each. finishPrimary then sets types and method bodies, appends a
 * rebuild-and-return sequence to the parent's linked code block, and runs finishPrimary on the
 * same children.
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
import org.ffd2.bones.base.TypeSettable;
import org.ffd2.solar.general.SimpleStringBuffer;

// Builder specific mixin implementation for DOUBLE INDIRECTION for path [ROOT, ShellInt, NodeDef, ChildElement, Fixed]
public final class FixedJavaImplementation_1 {

  public String fULL_NAME_ = "[Dual indirection]ChildElement:Fixed";

  public ShellIntMainJavaBuilder base_;
  public boolean doOutput_;
  // Self reference
  public FixedJavaImplementation_1 thisHack_;

  /**
   * Stored only; the children this class builds are always given 0.
   */
  public int myRecordIndex_;

  // Indirection virtual parent
  public ChildElementJavaImplementation_1 parent_;
  // Global peer
  public FixedJavaImplementation globalPeer_;
  // MethodCall link ArgumentSet for block anchoring
  public ArgumentSet methodCallLink0_;
  // Variable
  public InstanceVariable child_BonesVariable0_;
  // Method
  public BMethod isBeenSetBonesMethod_1_;
  // IsBeenSet method LOCAL implementation
  public BCodeBlock isBeenSetMethodCodeBlock_1_;
  /**
   * Public get<ChildName> method; it is registered during buildElementSet, but its body is written
   * only in finishElementSet.
   */
  public BMethod getChildBonesMethod_2_;
  // Get method LOCAL implementation
  public BCodeBlock getChildMethodCodeBlock_2_;
  // Local children built from the global peer's children
  public IsAChildJavaImplementation_3[] isAChild33LocalChildren_;
  // Children count actual
  public int isAChild33LocalChildCount_;

  /**
   * A count of -1 marks the children as not built yet, so buildLocalChildrenIsAChild33 builds them
   * once and returns the cached count on later calls.
   */
  public FixedJavaImplementation_1(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex) {
    myRecordIndex_ = myRecordIndex;
    base_ = base;
    doOutput_ = doOutput;
    thisHack_ = this;
    // INDIRECTION -ve means NOT done yet
    isAChild33LocalChildCount_ = -1;
    // Create ONCE
    methodCallLink0_ = new ArgumentSet();
  }

  // Bones object accessor
  public final ShellIntMainJavaBuilder getBuilderBase() {
    return base_;
  }

  // methods for ChildElementMixinSetup 

  public final void setup() {
  }

  // methods for ChildElementMixinSearchAndCheck

  public final void doSearches() {
  }

  // methods for ChildElementMixinPrimaryBuild

  public final void buildPrimary(BPackage packageAccessBase) {
    // buildElementSet receives this local copy, while the children receive the original parameter;
    // both refer to the same package.
    final BPackage packageAccess = packageAccessBase;
    // Apply early searches
    doSearches();
    buildElementSet(packageAccess);
    // Must come before the loop, because isAChild33LocalChildren_ stays null until this call
    // creates it.
    int childCount = buildLocalChildrenIsAChild33();
    // Apply as late searches as possible
    doSearches();
    // Children
    for (int i=0; i<childCount; i++) {
      IsAChildJavaImplementation_3 child = isAChild33LocalChildren_[i];
      child.buildPrimary(packageAccessBase);
    }
    // Apply late searches
    doSearches();
    // No refs IN MIXIN for Fixed path elements
    doSearches();
  }

  /**
   * Expects buildPrimary to have run first, because finishElementSet uses the field and methods
   * that buildElementSet created.
   */
  public final void finishPrimary() {
    finishElementSet();
    // Children
    int childCount = isAChild33LocalChildCount_;
    // The children are finished in the same order they were built; if they were never built, the
    // count is -1 and the loop does nothing.
    for (int i=0; i<childCount; i++) {
      IsAChildJavaImplementation_3 child = isAChild33LocalChildren_[i];
      child.finishPrimary();
    }
  }

  // Bones element implementation

  public final void buildElementSet(BPackage packageAccess) {
    // For a child name of "Header" this produces the field "headerNode", and the later buffers
    // produce "isHeaderSet" and "getHeader".
    SimpleStringBuffer nameBuffer0 = new SimpleStringBuffer();
    // Instance variable <childName>Node
    // First char is lowercase
    nameBuffer0.appendDecapitalised(
      globalPeer_.parent_.childNameValue_
    );
    nameBuffer0.append("Node");
    String nameStore0 = nameBuffer0.toString();
    child_BonesVariable0_ = new InstanceVariable(nameStore0);
    // The field is only created here; it is added to the node-data class in finishElementSet.
    child_BonesVariable0_.setPrivate();
    SimpleStringBuffer nameBuffer1 = new SimpleStringBuffer();
    // Instance method is<ChildName>Set
    nameBuffer1.append("is");
    nameBuffer1.appendCapitalised(
      globalPeer_.parent_.childNameValue_
    );
    nameBuffer1.append("Set");
    String nameStore1 = nameBuffer1.toString();
    isBeenSetBonesMethod_1_ = new BMethod(nameStore1);
    // Both methods are added to the class during the build stage so that other elements can refer
    // to them before the finish stage fills in their bodies.
    parent_.parent_.nodeDataBonesClass_.addInstanceMethod(isBeenSetBonesMethod_1_);
    isBeenSetMethodCodeBlock_1_ = isBeenSetBonesMethod_1_.getCodeBlock();
    isBeenSetBonesMethod_1_.setPublic();
    SimpleStringBuffer nameBuffer2 = new SimpleStringBuffer();
    // Instance method get<ChildName>
    nameBuffer2.append("get");
    nameBuffer2.appendCapitalised(
      globalPeer_.parent_.childNameValue_
    );
    String nameStore2 = nameBuffer2.toString();
    getChildBonesMethod_2_ = new BMethod(nameStore2);
    parent_.parent_.nodeDataBonesClass_.addInstanceMethod(getChildBonesMethod_2_);
    getChildMethodCodeBlock_2_ = getChildBonesMethod_2_.getCodeBlock();
    getChildBonesMethod_2_.setPublic();
  }

  // Bones element implementation

  public final void finishElementSet() {
    // The field is added to the class here, and its type is the child node's data class.
    TypeSettable typeSettable2 = child_BonesVariable0_.getTypeSettable();
    parent_.parent_.nodeDataBonesClass_.addInstanceVariable(child_BonesVariable0_);
    typeSettable2.setResultType(
      globalPeer_.parent_.childNodeValue_.nodeDataGlobalClassReference_
    );
    TypeSettable returnType0 = isBeenSetBonesMethod_1_.getReturnTypeSettable();
    returnType0.setBooleanResultType();
    isBeenSetBonesMethod_1_.getParameters();
    // return <child> != null
    BExpression return0 = isBeenSetMethodCodeBlock_1_.returnNormal();
    // Binary left and right operands
    BExpression binaryLeft0 = new BExpression();
    BExpression binaryRight0 = new BExpression();
    binaryLeft0.variable(child_BonesVariable0_);
    binaryRight0.setNull();
    // With the "Header" example, the generated body is: return headerNode != null.
    return0.binary(binaryLeft0, "!=", binaryRight0);
    TypeSettable returnType1 = getChildBonesMethod_2_.getReturnTypeSettable();
    returnType1.setResultType(
      globalPeer_.parent_.childNodeValue_.nodeDataGlobalClassReference_
    );
    getChildBonesMethod_2_.getParameters();
    // Lazily create the child: if (<child> == null) ...
    IfBlock ifBlock0 = getChildMethodCodeBlock_2_.ifBlock();
    BExpression iFExpression0 = ifBlock0.getConditional();
    // Binary left and right operands
    BExpression binaryLeft1 = new BExpression();
    BExpression binaryRight1 = new BExpression();
    binaryLeft1.variable(child_BonesVariable0_);
    binaryRight1.setNull();
    iFExpression0.binary(binaryLeft1, "==", binaryRight1);
    BCodeBlock unconditionalCode0 = ifBlock0.getTrueCode();
    BExpression return1 = unconditionalCode0.expression();
    // Binary left and right operands
    BExpression binaryLeft2 = new BExpression();
    BExpression binaryRight2 = new BExpression();
    binaryLeft2.variable(child_BonesVariable0_);
    BConstructorCall constructorCall0 = binaryRight2.constructorCall();
    TypeSettable typeSettable0 = constructorCall0.getTypeSettable();
    typeSettable0.setResultType(
      globalPeer_.parent_.childNodeValue_.nodeDataGlobalClassReference_
    );
    ArgumentSet arguments0 = constructorCall0.getArgumentSet();
    // First argument !
    BExpression arg0 = arguments0.addNewArgument();
    arg0.variable(parent_.parent_.myWriterNode_BonesVariable0_);
    arg0.chain();
    // The writer node is asked to create a child using the element's tag string, and the result
    // becomes the first constructor argument.
    ArgumentSet methodCallLink1 = arg0.externalMethodCall("createChild");
    BExpression arg1 = methodCallLink1.addNewArgument();
    arg1.primitiveString(
      globalPeer_.parent_.childTagValue_
    );
    BExpression arg2 = arguments0.addNewArgument();
    arg2.variable(parent_.parent_.tracker_BonesVariable1_);
    BExpression arg3 = arguments0.addNewArgument();
    arg3.variable(parent_.parent_.lock_BonesVariable2_);
    BExpression arg4 = arguments0.addNewArgument();
    arg4.primitiveBoolean(
      true
    );
    // The constructor's argument set is anchored to the single ArgumentSet created in the
    // constructor.
    arguments0.anchor(methodCallLink0_);
    return1.binary(binaryLeft2, "=", binaryRight2);
    // return <child>
    BExpression return2 = getChildMethodCodeBlock_2_.returnNormal();
    return2.variable(child_BonesVariable0_);
    // Code block linked from the parent
    BCodeBlock unconditionalCode1 = parent_.linkedCode0_;
    BExpression expression2 = unconditionalCode1.expression();
    expression2.variable(parent_.parent_.target_BonesVariable12_);
    expression2.chain();
    expression2.methodCall(getChildBonesMethod_2_);
    expression2.chain();
    ArgumentSet methodCallLink2 = expression2.methodCall(globalPeer_.parent_.childNodeValue_.rebuildParametersGlobalMethodReference_);
    BExpression arg6 = methodCallLink2.addNewArgument();
    arg6.variable(parent_.parent_.parameters7ParameterVariable_);
    BExpression return3 = unconditionalCode1.returnNormal();
    BConstructorCall constructorCall1 = return3.constructorCall();
    TypeSettable type = constructorCall1.getTypeSettable();
    type.setResultType(
      globalPeer_.parent_.childNodeValue_.nodeBuilderGlobalClassReference_
    );
    ArgumentSet arguments1 = constructorCall1.getArgumentSet();
    BExpression arg8 = arguments1.addNewArgument();
    arg8.variable(parent_.parent_.target_BonesVariable12_);
    arg8.chain();
    arg8.methodCall(getChildBonesMethod_2_);
  }

  // Link by call

  public final void setLinks(ChildElementJavaImplementation_1 parent, FixedJavaImplementation globalPeer) {
    // Must be called before buildPrimary; both links are dereferenced throughout the build and
    // finish stages.
    parent_ = parent;
    globalPeer_ = globalPeer;
  }

  public final InstanceVariable getChild_BonesVariable0() {
    return child_BonesVariable0_;
  }

  public final BMethod getIsBeenSetBonesVariable1() {
    return isBeenSetBonesMethod_1_;
  }

  public final BMethod getGetChildBonesVariable2() {
    return getChildBonesMethod_2_;
  }

  // Children (IsAChild) relationship built
  // to INDIRECTION 33 FIXED CHILDREN

  public final int buildLocalChildrenIsAChild33() {
    // If it is not done yet !
    if (isAChild33LocalChildCount_ < 0) {
      // Children of the global peer (built if needed)
      int childCount = globalPeer_.buildLocalChildrenIsAChild32();
      // buildLocalChildrenIsAChild32 was called just above, so the peer's array is filled before
      // it is read. Index i pairs each local child with the peer's child at the same position.
      IsAChildJavaImplementation_2[] baseChildren = globalPeer_.isAChild32LocalChildren_;
      isAChild33LocalChildren_ = new IsAChildJavaImplementation_3[childCount];
      isAChild33LocalChildCount_ = childCount;
      for (int i=0; i<childCount; i++) {
        // Each mirror child gets record index 0 and shares this element's builder and output flag.
        IsAChildJavaImplementation_3 child = new IsAChildJavaImplementation_3(base_, doOutput_, 0);
        isAChild33LocalChildren_[i] = child;
        // Virtual (child) link
        child.setLinks(this, baseChildren[i]);
      }
    }
    // Later calls skip the block above and return the same count without rebuilding, so
    // buildPrimary and finishPrimary iterate the same children.
    return isAChild33LocalChildCount_;
  }

  /**
   * Returns null until buildLocalChildrenIsAChild33 has run.
   */
  public final IsAChildJavaImplementation_3[] getIsAChildBuiltLocalRefChildren33() {
    return isAChild33LocalChildren_;
  }

}
