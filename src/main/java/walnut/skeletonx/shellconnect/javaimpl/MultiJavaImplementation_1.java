/*
 * Generates, through the bones code model, the Java source for a child element that may occur many
 * times under one node. It produces a private final SimpleVector field in the grandparent's node
 * data class, public get, add, removeAll and remove methods on that class, and code in the
 * parent's linked block that adds a child and wraps it in a builder. Calls must come in order:
 * setLinks first, since every build step reads parent_ and globalPeer_. Then buildPrimary creates
 * the field and method shells and publishes the methods to the global peer, and finishPrimary
 * fills in types and bodies. Each phase is passed on to local IndexBy and IsAChild records, which
 * mirror the global peer's own children one for one.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.ArgumentSet;
import org.ffd2.bones.base.BArrayConstructor;
import org.ffd2.bones.base.BCodeBlock;
import org.ffd2.bones.base.BConstructorCall;
import org.ffd2.bones.base.BExpression;
import org.ffd2.bones.base.BMethod;
import org.ffd2.bones.base.BPackage;
import org.ffd2.bones.base.BParameters;
import org.ffd2.bones.base.ForBlock;
import org.ffd2.bones.base.InstanceVariable;
import org.ffd2.bones.base.LocalVariableDeclaration;
import org.ffd2.bones.base.ParameterVariable;
import org.ffd2.bones.base.SynchronizedBlock;
import org.ffd2.bones.base.TypeList;
import org.ffd2.bones.base.TypeSettable;
import org.ffd2.solar.general.SimpleStringBuffer;

/**
 * A java implementation of the SHELL concept of a child element, for the 
 * case where multiple actual child elements may be allocated. The children 
 * are kept in a field of the containing node data class, which gets get, 
 * add, removeAll and remove methods for them.
 */
public final class MultiJavaImplementation_1
{

  /**
   * Descriptive name of this element kind; nothing in this class reads it.
   */
  public String fULL_NAME_ = "[Dual indirection]ChildElement:Multi";

  /*
   * The base that issues this element. This knows where it keeps information 
   * that needs to be available.
   */

  public ShellIntMainJavaBuilder base_;

  /**
   * Passed unchanged to every local child record this one creates.
   */
  public boolean doOutput_;

  /**
   * Set to this in the constructor and not otherwise read in this class.
   */
  public MultiJavaImplementation_1 thisHack_;

  /*
   * The index number of this record.
   */

  public int myRecordIndex_;

  /*
   * The parent element.
   */

  public ChildElementJavaImplementation_1 parent_;

  /*
   * The global peer of this information. This is set by a call to setLinks().
   */

  public MultiJavaImplementation globalPeer_;

  /*
   * Anchor for the constructor arguments of the new child created in the 
   * generated add method.
   */

  public ArgumentSet methodCallLink0_;

  /**
   * Created in the constructor and filled in by finishElementSet as the countdown loop inside the
   * generated removeAll method.
   */
  public ForBlock forBlock0_;

  /**
   * This and the following locals, and the child parameter, are replaced with fresh objects by
   * buildElementSet, then named and typed by finishElementSet, so they are usable only after the
   * build phase.
   */
  public LocalVariableDeclaration resultLocalVariable8_;

  public LocalVariableDeclaration newChildLocalVariable13_;

  public LocalVariableDeclaration numberToRemoveLocalVariable14_;

  public LocalVariableDeclaration childLocalVariable15_;

  public LocalVariableDeclaration iLocalVariable16_;

  public ParameterVariable child0ParameterVariable_;

  public LocalVariableDeclaration successLocalVariable17_;

  public LocalVariableDeclaration newDataLocalVariable18_;

  /**
   * The generated child list field; named in buildElementSet but added to the node data class only
   * in finishElementSet.
   */
  public InstanceVariable children_BonesVariable0_;

  /**
   * Each method field below is created and added to the node data class in buildElementSet, with
   * its code block kept beside it so finishElementSet can write the body later.
   */
  public BMethod getChildrenBonesMethod_1_;

  public BCodeBlock getChildrenMethodCodeBlock_1_;

  public BMethod addChildBonesMethod_2_;

  public BCodeBlock addChildMethodCodeBlock_2_;

  public BMethod removeAllChildrenBonesMethod_3_;

  public BCodeBlock removeAllChildrenMethodCodeBlock_3_;

  public BMethod removeChildBonesMethod_4_;

  public BCodeBlock removeChildMethodCodeBlock_4_;

  /*
   * The local IndexBy children. These are built on the first call to 
   * buildLocalChildrenIndexBy35(); until then the count is -1.
   */

  public IndexByJavaImplementation_2[] indexBy35LocalChildren_;
  public int indexBy35LocalChildCount_;

  /*
   * The local IsAChild children. These are built on the first call to 
   * buildLocalChildrenIsAChild41(); until then the count is -1.
   */

  public IsAChildJavaImplementation_5[] isAChild41LocalChildren_;
  public int isAChild41LocalChildCount_;


  /**
   * The record index is stored, but local child records are always created with index 0.
   * methodCallLink0_ and forBlock0_ are made here rather than in buildElementSet, so they exist
   * before any build phase; finishElementSet anchors to the first and fills in the second.
   */
  public MultiJavaImplementation_1(ShellIntMainJavaBuilder a_base, boolean a_doOutput, int a_recordIndex)
  {

    myRecordIndex_ = a_recordIndex;
    base_ = a_base;
    doOutput_ = a_doOutput;
    thisHack_ = this;

    indexBy35LocalChildCount_ = -1;
    isAChild41LocalChildCount_ = -1;

    methodCallLink0_ = new ArgumentSet();
    forBlock0_ = new ForBlock();

  }

  /*
   * Part of the element implementation protocol. This allows access to the 
   * base, such that the implementation record need not be slaved to the 
   * parent that it was created for.
   */

  public final ShellIntMainJavaBuilder getBuilderBase(
    )
  {

    return base_;

  }

  /*
   * Part of the element implementation protocol. Nothing needs to be set up here.
   */

  public final void setup(
    )
  {

  }

  /*
   * Part of the element implementation protocol. No searches are needed here.
   */

  public final void doSearches(
    )
  {

  }

  /*
   * Part of the element implementation protocol. Builds the element set and 
   * then the local IndexBy and IsAChild children.
   */

  public final void buildPrimary(
    BPackage a_package
  )
  {

    doSearches();

    // The element set is built before any local child, and each child group is fully created by
    // its buildLocalChildren call before any member's buildPrimary runs.
    buildElementSet(a_package);

    // Build the local IndexBy children.
    int childCount;
    // Creates the IndexBy records only on the first call; a later call returns the same records
    // and count.
    childCount = buildLocalChildrenIndexBy35();
    doSearches();
    for (int lcrs=0; lcrs<childCount; lcrs++) {
      IndexByJavaImplementation_2 blockLCRs = indexBy35LocalChildren_[lcrs];
      blockLCRs.buildPrimary(a_package);
    }

    // Build the local IsAChild children.
    int childCount_1;
    childCount_1 = buildLocalChildrenIsAChild41();
    doSearches();
    for (int lcrs_1=0; lcrs_1<childCount_1; lcrs_1++) {
      IsAChildJavaImplementation_5 blockLCRs_1 = isAChild41LocalChildren_[lcrs_1];
      blockLCRs_1.buildPrimary(a_package);
    }
    doSearches();
    doSearches();

  }

  /*
   * Part of the element implementation protocol. Finishes the element set and 
   * then the local children.
   */

  public final void finishPrimary(
    )
  {

    // Finishes in the same order as buildPrimary builds: element set first, then IndexBy children,
    // then IsAChild children.
    finishElementSet();

    int baseChildCount;

    // Finish the local IndexBy children.
    baseChildCount = indexBy35LocalChildCount_;
    for (int lcr2=0; lcr2<baseChildCount; lcr2++) {
      IndexByJavaImplementation_2 block = indexBy35LocalChildren_[lcr2];
      block.finishPrimary();
    }

    // Finish the local IsAChild children.
    baseChildCount = isAChild41LocalChildCount_;
    for (int lcr2=0; lcr2<baseChildCount; lcr2++) {
      IsAChildJavaImplementation_5 block = isAChild41LocalChildren_[lcr2];
      block.finishPrimary();
    }

  }

  /*
   * Element creation and setup.
   */

  public final void buildElementSet(
    BPackage a_package
  )
  {

    // A fresh declaration object for each local of the generated methods; finishElementSet later
    // gives them names, types and values.
    resultLocalVariable8_ = new LocalVariableDeclaration();
    newChildLocalVariable13_ = new LocalVariableDeclaration();
    numberToRemoveLocalVariable14_ = new LocalVariableDeclaration();
    childLocalVariable15_ = new LocalVariableDeclaration();
    iLocalVariable16_ = new LocalVariableDeclaration();
    child0ParameterVariable_ = new ParameterVariable("child");
    successLocalVariable17_ = new LocalVariableDeclaration();
    newDataLocalVariable18_ = new LocalVariableDeclaration();

    SimpleStringBuffer buffer = new SimpleStringBuffer();
    // The field name is the child name passed through appendDecapitalised, followed by Multi; each
    // method name is its verb prefix followed by the child name passed through appendCapitalised.
    buffer.appendDecapitalised(globalPeer_.parent_.childNameValue_);
    buffer.append("Multi");
    children_BonesVariable0_ = new InstanceVariable(buffer.toString());
    // Being final, the field's only assignment is the one finishElementSet writes into the
    // grandparent's linked code.
    children_BonesVariable0_.setFinal();
    children_BonesVariable0_.setPrivate();

    SimpleStringBuffer buffer_1 = new SimpleStringBuffer();
    buffer_1.append("get");
    buffer_1.appendCapitalised(globalPeer_.parent_.childNameValue_);
    getChildrenBonesMethod_1_ = new BMethod(buffer_1.toString());
    // Each method is added to the node data class of the grandparent record, parent_.parent_, and
    // stored on the global peer so other elements can emit calls to it through that peer.
    parent_.parent_.nodeDataBonesClass_.addInstanceMethod(getChildrenBonesMethod_1_);
    getChildrenMethodCodeBlock_1_ = getChildrenBonesMethod_1_.getCodeBlock();
    getChildrenBonesMethod_1_.setPublic();
    globalPeer_.getChildrenGlobalMethodReference_ = getChildrenBonesMethod_1_;

    SimpleStringBuffer buffer_2 = new SimpleStringBuffer();
    buffer_2.append("add");
    buffer_2.appendCapitalised(globalPeer_.parent_.childNameValue_);
    addChildBonesMethod_2_ = new BMethod(buffer_2.toString());
    parent_.parent_.nodeDataBonesClass_.addInstanceMethod(addChildBonesMethod_2_);
    addChildMethodCodeBlock_2_ = addChildBonesMethod_2_.getCodeBlock();
    addChildBonesMethod_2_.setPublic();
    globalPeer_.addChildGlobalMethodReference_ = addChildBonesMethod_2_;

    SimpleStringBuffer buffer_3 = new SimpleStringBuffer();
    buffer_3.append("removeAll");
    buffer_3.appendCapitalised(globalPeer_.parent_.childNameValue_);
    removeAllChildrenBonesMethod_3_ = new BMethod(buffer_3.toString());
    parent_.parent_.nodeDataBonesClass_.addInstanceMethod(removeAllChildrenBonesMethod_3_);
    removeAllChildrenMethodCodeBlock_3_ = removeAllChildrenBonesMethod_3_.getCodeBlock();
    removeAllChildrenBonesMethod_3_.setPublic();
    globalPeer_.removeAllChildrenGlobalMethodReference_ = removeAllChildrenBonesMethod_3_;

    SimpleStringBuffer buffer_4 = new SimpleStringBuffer();
    buffer_4.append("remove");
    buffer_4.appendCapitalised(globalPeer_.parent_.childNameValue_);
    removeChildBonesMethod_4_ = new BMethod(buffer_4.toString());
    parent_.parent_.nodeDataBonesClass_.addInstanceMethod(removeChildBonesMethod_4_);
    removeChildMethodCodeBlock_4_ = removeChildBonesMethod_4_.getCodeBlock();
    removeChildBonesMethod_4_.setPublic();
    globalPeer_.removeChildGlobalMethodReference_ = removeChildBonesMethod_4_;

  }

  public final void finishElementSet(
    )
  {

    TypeSettable variableType;
    TypeList generics;

    // The field joins the node data class only here, after all four methods were added during
    // buildElementSet.
    variableType = children_BonesVariable0_.getTypeSettable();
    parent_.parent_.nodeDataBonesClass_.addInstanceVariable(children_BonesVariable0_);
    // The field type is SimpleVector parameterised by the child's node data class taken from the
    // global peer's parent.
    variableType.setExternalType("org", "ffd2", "solar", "general", "SimpleVector");
    generics = variableType.createGenerics();
    TypeSettable newSingle1 = generics.newGeneral();
    newSingle1.setResultType(globalPeer_.parent_.childNodeValue_.nodeDataGlobalClassReference_);

    {

      // Writes an assignment of a new, argument-free SimpleVector of the child node data type to
      // the field into the grandparent's linked code block; this is the field's single
      // initialisation.
      BCodeBlock localCode = parent_.parent_.linkedCode1_;
      BExpression expression = localCode.expression();
      BExpression left = new BExpression();
      BExpression right = new BExpression();
      left.variable(children_BonesVariable0_);
      BConstructorCall constructorCall = right.constructorCall();
      {
        TypeSettable constructorType = constructorCall.getTypeSettable();
        constructorType.setExternalType("org", "ffd2", "solar", "general", "SimpleVector");
        generics = constructorType.createGenerics();
        TypeSettable newSingle2 = generics.newGeneral();
        newSingle2.setResultType(globalPeer_.parent_.childNodeValue_.nodeDataGlobalClassReference_);
      }
      {
        ArgumentSet constructorArguments = constructorCall.getArgumentSet();
      }
      expression.binary(left, "=", right);
    }

    {

      // The get method takes no parameters and returns an array of the child node data type. Its
      // body builds result with length children.size(), copies the list into it with copyInto, and
      // returns it. Three children give an array of length 3; an empty list gives a zero-length
      // array.
      TypeSettable methodResultType = getChildrenBonesMethod_1_.getReturnTypeSettable();
      methodResultType.setResultType(globalPeer_.parent_.childNodeValue_.nodeDataGlobalClassReference_);
      methodResultType.setArrayDimensions(1);
      {
        BParameters parameters = getChildrenBonesMethod_1_.getParameters();
      }
      {
        LocalVariableDeclaration variable = resultLocalVariable8_;
        getChildrenMethodCodeBlock_1_.addDeclareVariable(variable);
        {
          TypeSettable variableType_1 = variable.getTypeSettable();
          variableType_1.setResultType(globalPeer_.parent_.childNodeValue_.nodeDataGlobalClassReference_);
          variableType_1.setArrayDimensions(1);
          variable.setName("result");
          {
            BExpression value = variable.createValue();
            {
              BArrayConstructor arrayConstructor = value.arrayConstructorCall();
              {
                TypeSettable arrayType = arrayConstructor.getTypeSettable();
                arrayType.setResultType(globalPeer_.parent_.childNodeValue_.nodeDataGlobalClassReference_);
                {
                  BExpression dimensionExpression = new BExpression();
                  arrayConstructor.addDimension(dimensionExpression);
                  dimensionExpression.variable(children_BonesVariable0_);
                  dimensionExpression.chain();
                  dimensionExpression.externalMethodCall("size");
                }
              }
            }
          }
        }
      }
      {
        BExpression expression = getChildrenMethodCodeBlock_1_.expression();
        expression.variable(children_BonesVariable0_);
        expression.chain();
        ArgumentSet call = expression.externalMethodCall("copyInto");
        {
          BExpression argumentValue = call.addNewArgument();
          argumentValue.variable(resultLocalVariable8_);
        }
      }
      {
        BExpression result = getChildrenMethodCodeBlock_1_.returnNormal();
        result.variable(resultLocalVariable8_);
      }
    }

    {

      // The add method takes no parameters. It builds newChild from four constructor arguments,
      // appends it with addElement and returns it, so the caller gets the same object that now
      // sits in the list.
      TypeSettable methodResultType = addChildBonesMethod_2_.getReturnTypeSettable();
      methodResultType.setResultType(globalPeer_.parent_.childNodeValue_.nodeDataGlobalClassReference_);
      {
        BParameters parameters = addChildBonesMethod_2_.getParameters();
      }
      {
        LocalVariableDeclaration variable = newChildLocalVariable13_;
        addChildMethodCodeBlock_2_.addDeclareVariable(variable);
        {
          TypeSettable variableType_2 = variable.getTypeSettable();
          variableType_2.setResultType(globalPeer_.parent_.childNodeValue_.nodeDataGlobalClassReference_);
          variable.setName("newChild");
          {
            BExpression value = variable.createValue();
            {
              BConstructorCall constructorCall = value.constructorCall();
              {
                TypeSettable constructorType = constructorCall.getTypeSettable();
                constructorType.setResultType(globalPeer_.parent_.childNodeValue_.nodeDataGlobalClassReference_);
                {
                  ArgumentSet constructorArguments = constructorCall.getArgumentSet();
                  {
                    BExpression argumentValue = constructorArguments.addNewArgument();
                    // The first argument asks the grandparent's writer node to createChild with
                    // this element's tag string; the tracker, the lock and the literal true
                    // follow.
                    argumentValue.variable(parent_.parent_.myWriterNode_BonesVariable0_);
                    argumentValue.chain();
                    ArgumentSet call = argumentValue.externalMethodCall("createChild");
                    {
                      BExpression argumentValue_1 = call.addNewArgument();
                      argumentValue_1.primitiveString(globalPeer_.parent_.childTagValue_);
                    }
                  }
                  {
                    BExpression argumentValue = constructorArguments.addNewArgument();
                    argumentValue.variable(parent_.parent_.tracker_BonesVariable1_);
                  }
                  {
                    BExpression argumentValue = constructorArguments.addNewArgument();
                    argumentValue.variable(parent_.parent_.lock_BonesVariable2_);
                  }
                  {
                    BExpression argumentValue = constructorArguments.addNewArgument();
                    argumentValue.primitiveBoolean(true);
                  }
                  // Anchoring ties this argument list to methodCallLink0_, which is why that field
                  // must already exist from the constructor.
                  constructorArguments.anchor(methodCallLink0_);
                }
              }
            }
          }
        }
      }
      {
        BExpression expression = addChildMethodCodeBlock_2_.expression();
        expression.variable(children_BonesVariable0_);
        expression.chain();
        ArgumentSet call = expression.externalMethodCall("addElement");
        {
          BExpression argumentValue = call.addNewArgument();
          argumentValue.variable(newChildLocalVariable13_);
        }
      }
      {
        BExpression result = addChildMethodCodeBlock_2_.returnNormal();
        result.variable(newChildLocalVariable13_);
      }
    }

    {

      // The removeAll method returns an int and does all of its work inside a block synchronized
      // on the grandparent's lock field, the same lock passed to each child the add method
      // creates.
      TypeSettable methodResultType = removeAllChildrenBonesMethod_3_.getReturnTypeSettable();
      methodResultType.setIntResultType();
      {
        BParameters parameters = removeAllChildrenBonesMethod_3_.getParameters();
      }
      {
        SynchronizedBlock syncBlock = removeAllChildrenMethodCodeBlock_3_.synchronizedBlock();
        {
          BExpression obRef = syncBlock.getObjectRef();
          obRef.variable(parent_.parent_.lock_BonesVariable2_);
        }
        {
          BCodeBlock internalCode = syncBlock.getMainCode();
          {
            // numberToRemove captures the list size before any removal and is the value the method
            // returns.
            LocalVariableDeclaration variable = numberToRemoveLocalVariable14_;
            internalCode.addDeclareVariable(variable);
            {
              TypeSettable variableType_3 = variable.getTypeSettable();
              variableType_3.setIntResultType();
              variable.setName("numberToRemove");
              variable.setIsFinal();
              {
                BExpression value = variable.createValue();
                {
                  value.variable(children_BonesVariable0_);
                  value.chain();
                  value.externalMethodCall("size");
                }
              }
            }
          }
          {
            // The loop runs i from numberToRemove - 1 down to 0 while i >= 0, calling
            // removeConnection on each child before the list is cleared. Three children give i =
            // 2, 1, 0 and a return of 3; an empty list starts at -1, skips the body and returns 0.
            ForBlock block = forBlock0_;
            internalCode.addForBlock(block);
            {
              BExpression terminateConditional = block.getTerminateConditional();
              {
                BExpression left = new BExpression();
                BExpression right = new BExpression();
                left.variable(iLocalVariable16_);
                right.primitiveInt(0);
                terminateConditional.binary(left, ">=", right);
              }
            }
            {
              BExpression loopConditional = block.getLoopConditional();
              {
                BExpression value = new BExpression();
                {
                  BExpression value_1 = new BExpression();
                  value_1.variable(iLocalVariable16_);
                  // The step expression wraps i in two post-unary "-" operators, one nested inside
                  // the other.
                  value.postUnary(value_1, "-");
                }
                loopConditional.postUnary(value, "-");
              }
            }
            {
              LocalVariableDeclaration variable = iLocalVariable16_;
              variable.setName("i");
              block.addInitialVariable(variable);
              {
                TypeSettable variableType_4 = variable.getTypeSettable();
                variableType_4.setIntResultType();
                {
                  BExpression initialValue = variable.createValue();
                  {
                    BExpression left = new BExpression();
                    BExpression right = new BExpression();
                    left.variable(numberToRemoveLocalVariable14_);
                    right.primitiveInt(1);
                    initialValue.binary(left, "-", right);
                  }
                }
              }
            }
            {
              // Each pass fetches the child at index i with get and calls the child node's
              // removeConnection method on it, taken from the global peer.
              BCodeBlock internalCode_1 = block.getMainCode();
              {
                LocalVariableDeclaration variable = childLocalVariable15_;
                internalCode_1.addDeclareVariable(variable);
                {
                  TypeSettable variableType_5 = variable.getTypeSettable();
                  variableType_5.setResultType(globalPeer_.parent_.childNodeValue_.nodeDataGlobalClassReference_);
                  variable.setName("child");
                  {
                    BExpression value = variable.createValue();
                    value.variable(children_BonesVariable0_);
                    value.chain();
                    ArgumentSet call = value.externalMethodCall("get");
                    {
                      BExpression argumentValue = call.addNewArgument();
                      argumentValue.variable(iLocalVariable16_);
                    }
                  }
                }
              }
              {
                BExpression expression = internalCode_1.expression();
                expression.variable(childLocalVariable15_);
                expression.chain();
                expression.methodCall(globalPeer_.parent_.childNodeValue_.removeConnectionGlobalMethodReference_);
              }
            }
          }
          {
            // The list is cleared in one call only after every child's connection was removed, and
            // the tracker is notified once afterwards.
            BExpression expression = internalCode.expression();
            expression.variable(children_BonesVariable0_);
            expression.chain();
            expression.externalMethodCall("removeAllElements");
          }
          {
            BExpression expression = internalCode.expression();
            expression.variable(parent_.parent_.tracker_BonesVariable1_);
            expression.chain();
            expression.externalMethodCall("notifyOfChange");
          }
          {
            BExpression result = internalCode.returnNormal();
            result.variable(numberToRemoveLocalVariable14_);
          }
        }
      }
    }

    {

      // The remove method takes one parameter named child, of the child node data type, and
      // returns a boolean.
      TypeSettable methodResultType = removeChildBonesMethod_4_.getReturnTypeSettable();
      methodResultType.setBooleanResultType();
      {
        BParameters parameters = removeChildBonesMethod_4_.getParameters();
        parameters.addParameter(child0ParameterVariable_);
        {
          TypeSettable type = child0ParameterVariable_.getTypeSettable();
          type.setResultType(globalPeer_.parent_.childNodeValue_.nodeDataGlobalClassReference_);
        }
      }
      {
        // Under the same lock, success is set to whether removeElementByReference(child) returned
        // a value >= 0. Then removeConnection is called on the child whether or not it was found,
        // the tracker is notified, and success is returned.
        SynchronizedBlock syncBlock = removeChildMethodCodeBlock_4_.synchronizedBlock();
        {
          BExpression obRef = syncBlock.getObjectRef();
          obRef.variable(parent_.parent_.lock_BonesVariable2_);
        }
        {
          BCodeBlock internalCode = syncBlock.getMainCode();
          {
            LocalVariableDeclaration variable = successLocalVariable17_;
            internalCode.addDeclareVariable(variable);
            {
              TypeSettable variableType_6 = variable.getTypeSettable();
              variableType_6.setBooleanResultType();
              variable.setName("success");
              {
                BExpression value = variable.createValue();
                {
                  BExpression left = new BExpression();
                  BExpression right = new BExpression();
                  {
                    left.variable(children_BonesVariable0_);
                    left.chain();
                    ArgumentSet call = left.externalMethodCall("removeElementByReference");
                    {
                      BExpression argumentValue = call.addNewArgument();
                      argumentValue.variable(child0ParameterVariable_);
                    }
                  }
                  right.primitiveInt(0);
                  value.binary(left, ">=", right);
                }
              }
            }
          }
          {
            BExpression expression = internalCode.expression();
            expression.variable(child0ParameterVariable_);
            expression.chain();
            expression.methodCall(globalPeer_.parent_.childNodeValue_.removeConnectionGlobalMethodReference_);
          }
          {
            BExpression expression = internalCode.expression();
            expression.variable(parent_.parent_.tracker_BonesVariable1_);
            expression.chain();
            expression.externalMethodCall("notifyOfChange");
          }
          {
            BExpression result = internalCode.returnNormal();
            result.variable(successLocalVariable17_);
          }
        }
      }
    }

    {

      // Writes into the parent record's linked code: newData is set from calling the add method on
      // the grandparent's target variable, newData has rebuildParameters called with the
      // grandparent's parameters variable, and a new node builder of the child type wrapping
      // newData is returned.
      BCodeBlock localCode = parent_.linkedCode1_;
      {
        LocalVariableDeclaration variable = newDataLocalVariable18_;
        localCode.addDeclareVariable(variable);
        {
          TypeSettable variableType_7 = variable.getTypeSettable();
          variableType_7.setResultType(globalPeer_.parent_.childNodeValue_.nodeDataGlobalClassReference_);
          variable.setName("newData");
          {
            BExpression value = variable.createValue();
            {
              value.variable(parent_.parent_.target_BonesVariable12_);
              value.chain();
              // Refers to the add method object built above, so the generated call matches
              // whatever name buildElementSet gave it.
              value.methodCall(addChildBonesMethod_2_);
            }
          }
        }
      }
      {
        BExpression expression = localCode.expression();
        expression.variable(newDataLocalVariable18_);
        expression.chain();
        ArgumentSet call = expression.methodCall(globalPeer_.parent_.childNodeValue_.rebuildParametersGlobalMethodReference_);
        {
          BExpression argumentValue = call.addNewArgument();
          argumentValue.variable(parent_.parent_.parameters7ParameterVariable_);
        }
      }
      {
        BExpression result = localCode.returnNormal();
        {
          BConstructorCall constructorCall = result.constructorCall();
          {
            TypeSettable constructorType = constructorCall.getTypeSettable();
            constructorType.setResultType(globalPeer_.parent_.childNodeValue_.nodeBuilderGlobalClassReference_);
            {
              ArgumentSet constructorArguments = constructorCall.getArgumentSet();
              {
                BExpression argumentValue = constructorArguments.addNewArgument();
                argumentValue.variable(newDataLocalVariable18_);
              }
            }
          }
        }
      }
    }

  }

  /*
   * Part of the element implementation protocol. Links this record to its 
   * parent and its global peer.
   */

  public final void setLinks(
    ChildElementJavaImplementation_1 parent,
    MultiJavaImplementation globalPeer
  )
  {

    // Must run before buildPrimary, since buildElementSet, finishElementSet and both local child
    // builders dereference these fields.
    parent_ = parent;
    globalPeer_ = globalPeer;

  }

  /*
   * Content services to the global and the local child elements.
   */

  public final InstanceVariable getChildren_BonesVariable0(
    )
  {

    // Null until buildElementSet has run.
    return children_BonesVariable0_;

  }

  /**
   * This and the following getters return the method objects made by buildElementSet, or null
   * before it runs.
   */
  public final BMethod getGetChildrenBonesVariable1(
    )
  {

    return getChildrenBonesMethod_1_;

  }

  public final BMethod getAddChildBonesVariable2(
    )
  {

    return addChildBonesMethod_2_;

  }

  public final BMethod getRemoveAllChildrenBonesVariable3(
    )
  {

    return removeAllChildrenBonesMethod_3_;

  }

  public final BMethod getRemoveChildBonesVariable4(
    )
  {

    return removeChildBonesMethod_4_;

  }

  /* 
   * Builds the local IndexBy children on the first call, one for each child of 
   * the global peer, and returns their count.
   */

  public final int buildLocalChildrenIndexBy35(
    )
  {

    // A negative count marks the records as not yet built; once built, later calls return the
    // stored count, even 0, without rebuilding.
    int blockLocalCount = indexBy35LocalChildCount_;
    if (blockLocalCount < 0) {
      IndexByJavaImplementation_2 blockLCRs;
      int baseChildCountLCR;
      IndexByJavaImplementation_1[] baseChildren;

      // The global peer's IndexBy children are built or reused first, and each local record is
      // linked to the global child at the same position, so both arrays share length and order.
      baseChildCountLCR = globalPeer_.buildLocalChildrenIndexBy34();
      baseChildren = globalPeer_.indexBy34LocalChildren_;
      indexBy35LocalChildren_ = new IndexByJavaImplementation_2[baseChildCountLCR];
      indexBy35LocalChildCount_ = baseChildCountLCR;
      for (int lcr=0; lcr<baseChildCountLCR; lcr++) {
        blockLCRs = new IndexByJavaImplementation_2(base_, doOutput_, 0);
        indexBy35LocalChildren_[lcr] = blockLCRs;
        blockLCRs.setLinks(this, baseChildren[lcr]);
      }
    }
    return indexBy35LocalChildCount_;

  }

  /* 
   * Accessor for local children indexBy35 tags.
   */

  public final IndexByJavaImplementation_2[] getIndexByBuiltLocalRefChildren35(
    )
  {

    // Null until buildLocalChildrenIndexBy35 has run.
    return indexBy35LocalChildren_;

  }

  /* 
   * Builds the local IsAChild children on the first call, one for each child of 
   * the global peer, and returns their count.
   */

  public final int buildLocalChildrenIsAChild41(
    )
  {

    // Same pattern as the IndexBy builder: -1 means not built, and a built count is returned
    // unchanged on later calls.
    int blockLocalCount = isAChild41LocalChildCount_;
    if (blockLocalCount < 0) {
      IsAChildJavaImplementation_5 blockLCRs;
      int baseChildCountLCR;
      IsAChildJavaImplementation_4[] baseChildren;

      // Pairs each new local record with the global peer's IsAChild child at the same index,
      // sizing the local array from the peer's count.
      baseChildCountLCR = globalPeer_.buildLocalChildrenIsAChild40();
      baseChildren = globalPeer_.isAChild40LocalChildren_;
      isAChild41LocalChildren_ = new IsAChildJavaImplementation_5[baseChildCountLCR];
      isAChild41LocalChildCount_ = baseChildCountLCR;
      for (int lcr=0; lcr<baseChildCountLCR; lcr++) {
        blockLCRs = new IsAChildJavaImplementation_5(base_, doOutput_, 0);
        isAChild41LocalChildren_[lcr] = blockLCRs;
        blockLCRs.setLinks(this, baseChildren[lcr]);
      }
    }
    return isAChild41LocalChildCount_;

  }

  /* 
   * Accessor for local children isAChild41 tags.
   */

  public final IsAChildJavaImplementation_5[] getIsAChildBuiltLocalRefChildren41(
    )
  {

    // Null until buildLocalChildrenIsAChild41 has run.
    return isAChild41LocalChildren_;

  }

}
