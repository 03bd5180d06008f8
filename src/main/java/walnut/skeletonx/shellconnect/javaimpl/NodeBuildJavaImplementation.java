/*
 * Generates, through the bones code model, a Java class for one node definition, named from the
 * node's name plus "Data", with a nested NodeBuilder class that implements
 * shell.base.ShellReaderNode. buildPrimary runs first: it creates the classes, fields, parameter
 * variables and empty method shells, and records several of them on nodeValue_. It then creates
 * one helper per entry in each of the node's three child lists and runs buildPrimary on each
 * helper. finishPrimary runs second: finishElementSet gives the generated members their types,
 * parameters and bodies, and then each child helper is finished. The two phases share state only
 * through this object's public fields, so they have to run in that order.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.ArgumentSet;
import org.ffd2.bones.base.BClass;
import org.ffd2.bones.base.BClassContainer;
import org.ffd2.bones.base.BCodeBlock;
import org.ffd2.bones.base.BConstructor;
import org.ffd2.bones.base.BConstructorCall;
import org.ffd2.bones.base.BExpression;
import org.ffd2.bones.base.BMethod;
import org.ffd2.bones.base.BPackage;
import org.ffd2.bones.base.BParameters;
import org.ffd2.bones.base.InstanceVariable;
import org.ffd2.bones.base.ParameterVariable;
import org.ffd2.bones.base.SynchronizedBlock;
import org.ffd2.bones.base.TypeList;
import org.ffd2.bones.base.TypeSettable;
import org.ffd2.solar.general.SimpleStringBuffer;

public final class NodeBuildJavaImplementation
{

    /**
     * A fixed label. No code in this class reads it.
     */
    public String fULL_NAME_ = "[Root]:[MACRO]NodeBuild";


        /**
         * The shared builder. Each child helper made by the buildLocalChildren methods receives
         * it.
         */
        public ShellIntMainJavaBuilder base_;
        public final ShellIntMainJavaBuilder getBuilderBase()
        {
            return base_;
        }

        /**
         * Passed unchanged to every child helper. No code in this class reads it for any other
         * purpose.
         */
        public boolean doOutput_;
        /**
         * Set to this object in the constructor.
         */
        public NodeBuildJavaImplementation thisHack_;
        /**
         * Stored by the constructor. No code in this class reads it.
         */
        public int myRecordIndex_;
        public ShellIntJavaImplementation definingLayerPeer_;

        /**
         * Set at the start of buildPrimary. buildElementSet adds the generated Data class to it,
         * so it must be assigned before that call.
         */
        public BClassContainer macroContainingContainer_;

        /**
         * These seven blocks are empty when created and are spliced into fixed places in the
         * generated code. Blocks 0 to 2 follow the constructor's field assignments. Block 3 is the
         * whole body of commitNoLock and block 4 the body of rebuildParameters. Block 5 comes
         * before setAllValues returns this, and block 6 before newChild returns null.
         */
        public BCodeBlock linkedCode0_;
        public BCodeBlock linkedCode1_;
        public BCodeBlock linkedCode2_;
        public BCodeBlock linkedCode3_;
        public BCodeBlock linkedCode4_;
        public BCodeBlock linkedCode5_;
        public BCodeBlock linkedCode6_;


        /**
         * Set as the anchor of the generated Data constructor's parameter list in
         * finishElementSet.
         */
        public BParameters parameters0_;

        /**
         * Set as the anchor of the generated setAllValues parameter list in finishElementSet.
         */
        public BParameters parameters1_;


    /**
     * Stores the collaborators and sets each child count to -1. The -1 marks a child list that has
     * not been built yet, so each buildLocalChildren method builds its helpers only on its first
     * call. The generated classes and methods are not created here; buildPrimary creates them.
     */
    public NodeBuildJavaImplementation(ShellIntMainJavaBuilder base,
                                    boolean doOutput,
                                    int myRecordIndex,
                                    NodeDefJavaImplementation nodeValue,
                                    ShellIntJavaImplementation definingLayerPeer)
    {
        myRecordIndex_ = myRecordIndex;
        base_ = base;
        doOutput_ = doOutput;
        thisHack_ = this;
        definingLayerPeer_ = definingLayerPeer;
        childElement22LocalChildCount_ = -1;
        isAChild26LocalChildCount_ = -1;
        parameter27LocalChildCount_ = -1;
        nodeValue_ = nodeValue;
        
        // Each linked block and each parameter anchor is created here, so finishElementSet can
        // insert or attach them without null checks.
        linkedCode0_ = new BCodeBlock();
        linkedCode1_ = new BCodeBlock();
        linkedCode2_ = new BCodeBlock();
        linkedCode3_ = new BCodeBlock();
        linkedCode4_ = new BCodeBlock();
        linkedCode5_ = new BCodeBlock();
        linkedCode6_ = new BCodeBlock();
        parameters0_ = new BParameters();
        parameters1_ = new BParameters();
    }


    /**
     * The body is empty, so calling this has no effect.
     */
    public final void setup()
    {
                
    }


    /**
     * The body is empty, so the repeated calls in buildPrimary have no effect.
     */
    public final void doSearches()
    {
            
    }

    /**
     * Builds the structure in two steps. First it creates this node's classes and member shells.
     * Then, for each of the three child lists, it builds the helpers (or reuses them if already
     * built) and runs buildPrimary on every one. Only structure is created here; finishPrimary
     * fills in types and bodies.
     */
    public final void buildPrimary(BPackage packageAccessBase,BClassContainer macroContainingContainer)
    {
        BPackage packageAccess = packageAccessBase;
        macroContainingContainer_ = macroContainingContainer;
        doSearches();
        
        // Creates the Data and NodeBuilder classes and their members. finishElementSet later
        // dereferences every field this call assigns.
        buildElementSet(packageAccess);                
        // ChildElement/22
            
            // Now process items in list :
            int baseChildCountLCR = buildLocalChildrenChildElement22();
            doSearches();
            // The count comes from buildLocalChildrenChildElement22. If the list was already
            // built, that method returns the existing count without creating new helpers, so a
            // second buildPrimary call runs the same helpers again rather than new ones.
            for(int lcrs=0;lcrs<baseChildCountLCR;lcrs++)
            {
                ChildElementJavaImplementation_1 childBlock = childElement22LocalChildren_[lcrs];
                // packageAccessBase is passed on directly. It is the same reference as
                // packageAccess, which is never reassigned.
                childBlock.buildPrimary(packageAccessBase);
            }
        // IsAChild/26
            
            // Now process items in list :
            int baseChildCountLCRIsAChild = buildLocalChildrenIsAChild26();
            doSearches();
            // The same pattern applies to the IsAChild list. A node with no entries gives a count
            // of 0, and the loop body never runs.
            for(int lcrsIsAChild=0;lcrsIsAChild<baseChildCountLCRIsAChild;lcrsIsAChild++)
            {
                IsAChildJavaImplementation_1 childBlock = isAChild26LocalChildren_[lcrsIsAChild];
                childBlock.buildPrimary(packageAccessBase);
            }
        // Parameter/27
            
            // Now process items in list :
            int baseChildCountLCRParameter = buildLocalChildrenParameter27();
            doSearches();
            // The same pattern applies to the Parameter list. Helpers are finished later, in
            // finishPrimary, in the same array order.
            for(int lcrsParameter=0;lcrsParameter<baseChildCountLCRParameter;lcrsParameter++)
            {
                ParameterJavaImplementation_1 childBlock = parameter27LocalChildren_[lcrsParameter];
                childBlock.buildPrimary(packageAccessBase);
            }
        
        doSearches();
        
    
        doSearches();

    }
    
    /**
     * Completes this node's generated code, then finishes every child helper list in the order
     * ChildElement, IsAChild, Parameter. The counts are read directly rather than through the
     * buildLocalChildren methods. If a list was never built its count is still -1, and a loop such
     * as lcr2 < -1 ends at once, so no helper in that list is finished.
     */
    public final void finishPrimary()
    {
        // Every field it reads is assigned in buildElementSet. If finishPrimary is called before
        // buildPrimary, those fields are null and this call throws a NullPointerException.
        finishElementSet();
        // ChildElement/22
            
            // Now process items in list :
            int baseChildCountLCR = childElement22LocalChildCount_;
            for(int lcr2=0;lcr2<baseChildCountLCR;lcr2++)
            {
                ChildElementJavaImplementation_1 childBlock = childElement22LocalChildren_[lcr2];
                childBlock.finishPrimary();
            }            
        // IsAChild/26
            
            // Now process items in list :
            int baseChildCountLCRIsAChild = isAChild26LocalChildCount_;
            for(int lcr2IsAChild=0;lcr2IsAChild<baseChildCountLCRIsAChild;lcr2IsAChild++)
            {
                IsAChildJavaImplementation_1 childBlock = isAChild26LocalChildren_[lcr2IsAChild];
                childBlock.finishPrimary();
            }            
        // Parameter/27
            
            // Now process items in list :
            int baseChildCountLCRParameter = parameter27LocalChildCount_;
            for(int lcr2Parameter=0;lcr2Parameter<baseChildCountLCRParameter;lcr2Parameter++)
            {
                ParameterJavaImplementation_1 childBlock = parameter27LocalChildren_[lcr2Parameter];
                childBlock.finishPrimary();
            }            
    }
    
    /**
     * Creates the skeleton of the generated code: the Data class in the containing container and
     * the NodeBuilder class nested inside it. It also creates every parameter variable, every
     * private final field, both constructors and each public method, all with empty bodies. Types,
     * parameter lists and bodies are added later by finishElementSet.
     */
    public final  void buildElementSet(BPackage packageAccess)
    {
    

        // Create class for writer node etc.
        SimpleStringBuffer classNameTemp185 = new SimpleStringBuffer();
        // The class name is the node name passed through appendCapitalised followed by "Data". For
        // a node named Widget, the generated class is WidgetData.
        classNameTemp185.appendCapitalised(nodeValue_.nodeNameValue_);
        classNameTemp185.append("Data");
        String nameStoreForClass = classNameTemp185.toString();
        BClass classLocal = new BClass(nameStoreForClass,true);
        macroContainingContainer_.addType(classLocal);
        
        //the actual write-node data, or "writer node".
        
        nodeDataBonesClass_ = classLocal;
        
        
        // Publishes the generated class on the node definition, so code that holds nodeValue_ can
        // refer to it.
        nodeValue_.nodeDataGlobalClassReference_ = classLocal;
        
        
        String writerNodeName = "writerNode";
        // These parameter variables are created now but are only added to parameter lists in
        // finishElementSet. Two variables are named "parameters"; one belongs to rebuildParameters
        // and the other to newChild, so they appear in different signatures.
        writerNode0ParameterVariable_ = new ParameterVariable(writerNodeName);
        String trackerName = "tracker";
        tracker1ParameterVariable_ = new ParameterVariable(trackerName);
        String lockName = "lock";
        lock2ParameterVariable_ = new ParameterVariable(lockName);
        String isFreshName = "isFresh";
        isFresh3ParameterVariable_ = new ParameterVariable(isFreshName);
        String rebuildParametersName = "parameters";
        parameters4ParameterVariable_ = new ParameterVariable(rebuildParametersName);
        // Create class for node builder.
        String nodeBuilderName = "NodeBuilder";  
        BClass nodeBuilderClass = new BClass(nodeBuilderName,true);
        // Adding NodeBuilder with addType on the Data class, not on the container, makes it a
        // nested type of the Data class.
        nodeDataBonesClass_.addType(nodeBuilderClass);
        
        nodeBuilderBonesClass_ = nodeBuilderClass;
        
        
        // Publishes the builder class on the node definition, alongside the Data class reference.
        nodeValue_.nodeBuilderGlobalClassReference_ = nodeBuilderClass;
        
        
        String targetName = "target";
        target5ParameterVariable_ = new ParameterVariable(targetName);
        String childName = "name";
        name6ParameterVariable_ = new ParameterVariable(childName);
        String newChildParametersName = "parameters";
        parameters7ParameterVariable_ = new ParameterVariable(newChildParametersName);
        String writerNodeFieldName = "myWriterNode_";
        // Each generated field is private and final. The matching assignments that a final field
        // needs are emitted into the Data constructor by finishElementSet. The fields are only
        // added to the class there too.
        myWriterNode_BonesVariable0_ = new InstanceVariable(writerNodeFieldName);
        myWriterNode_BonesVariable0_.setFinal();
        myWriterNode_BonesVariable0_.setPrivate();
        String trackerFieldName = "tracker_";
        tracker_BonesVariable1_ = new InstanceVariable(trackerFieldName);
        tracker_BonesVariable1_.setFinal();
        tracker_BonesVariable1_.setPrivate();
        String lockFieldName = "lock_";
        lock_BonesVariable2_ = new InstanceVariable(lockFieldName);
        lock_BonesVariable2_.setFinal();
        lock_BonesVariable2_.setPrivate();
        String isFreshFieldName = "isFresh_";
        isFresh_BonesVariable3_ = new InstanceVariable(isFreshFieldName);
        isFresh_BonesVariable3_.setFinal();
        isFresh_BonesVariable3_.setPrivate();
        //constructor
        bonesConstructor_4_ = nodeDataBonesClass_.addConstructor();
        constructorCodeBlock_4_ = bonesConstructor_4_.getCodeBlock();
        
        String isFreshMethodName = "isFresh";
        // Each method is created by name, added to the Data class and made public. Its code block
        // is stored so finishElementSet can write the body.
        BMethod isFreshMethod = new BMethod(isFreshMethodName);
    
        isFreshBonesMethod_5_ = isFreshMethod;
        nodeDataBonesClass_.addInstanceMethod(isFreshMethod);
        isFreshMethodCodeBlock_5_ = isFreshBonesMethod_5_.getCodeBlock();

        
            isFreshBonesMethod_5_.setPublic();

        String commitMethodName = "commit";
        BMethod commitMethod = new BMethod(commitMethodName);
    
        commitBonesMethod_6_ = commitMethod;
        nodeDataBonesClass_.addInstanceMethod(commitMethod);
        commitMethodCodeBlock_6_ = commitBonesMethod_6_.getCodeBlock();

        
            commitBonesMethod_6_.setPublic();

        String commitNoLockMethodName = "commitNoLock";
        BMethod commitNoLockMethod = new BMethod(commitNoLockMethodName);
    
        commitNoLockBonesMethod_7_ = commitNoLockMethod;
        nodeDataBonesClass_.addInstanceMethod(commitNoLockMethod);
        commitNoLockMethodCodeBlock_7_ = commitNoLockBonesMethod_7_.getCodeBlock();

        
            commitNoLockBonesMethod_7_.setPublic();

        String rebuildParametersMethodName = "rebuildParameters";
        BMethod rebuildParametersMethod = new BMethod(rebuildParametersMethodName);
    
        rebuildParametersBonesMethod_8_ = rebuildParametersMethod;
        nodeDataBonesClass_.addInstanceMethod(rebuildParametersMethod);
        rebuildParametersMethodCodeBlock_8_ = rebuildParametersBonesMethod_8_.getCodeBlock();

        
            rebuildParametersBonesMethod_8_.setPublic();
        
        // Set global method identity variable
        nodeValue_.rebuildParametersGlobalMethodReference_ = rebuildParametersBonesMethod_8_;
        

        String removeConnectionMethodName = "removeConnection";
        BMethod removeConnectionMethod = new BMethod(removeConnectionMethodName);
    
        removeConnectionBonesMethod_9_ = removeConnectionMethod;
        nodeDataBonesClass_.addInstanceMethod(removeConnectionMethod);
        removeConnectionMethodCodeBlock_9_ = removeConnectionBonesMethod_9_.getCodeBlock();

        
            removeConnectionBonesMethod_9_.setPublic();
        
        // Set global method identity variable
        nodeValue_.removeConnectionGlobalMethodReference_ = removeConnectionBonesMethod_9_;
        

        String setAllValuesMethodName = "setAllValues";
        BMethod setAllValuesMethod = new BMethod(setAllValuesMethodName);
    
        setAllValuesBonesMethod_10_ = setAllValuesMethod;
        nodeDataBonesClass_.addInstanceMethod(setAllValuesMethod);
        setAllValuesMethodCodeBlock_10_ = setAllValuesBonesMethod_10_.getCodeBlock();

        
            setAllValuesBonesMethod_10_.setPublic();

        String formNodeBuilderMethodName = "formNodeBuilder";
        BMethod formNodeBuilderMethod = new BMethod(formNodeBuilderMethodName);
    
        formNodeBuilderBonesMethod_11_ = formNodeBuilderMethod;
        nodeDataBonesClass_.addInstanceMethod(formNodeBuilderMethod);
        formNodeBuilderMethodCodeBlock_11_ = formNodeBuilderBonesMethod_11_.getCodeBlock();

        
            formNodeBuilderBonesMethod_11_.setPublic();
        
        // Set global method identity variable
        nodeValue_.formNodeBuilderGlobalMethodReference_ = formNodeBuilderBonesMethod_11_;
        

        String targetFieldName = "target_";
        // The NodeBuilder's private final field. It is added to the builder class in
        // finishElementSet, where the constructor also assigns it.
        target_BonesVariable12_ = new InstanceVariable(targetFieldName);
        target_BonesVariable12_.setFinal();
        target_BonesVariable12_.setPrivate();
        //constructor
        bonesConstructor_13_ = nodeBuilderBonesClass_.addConstructor();
        constructorCodeBlock_13_ = bonesConstructor_13_.getCodeBlock();
        
        String newChildMethodName = "newChild";
        BMethod newChildMethod = new BMethod(newChildMethodName);
    
        newChildBonesMethod_14_ = newChildMethod;
        // newChild is the NodeBuilder's only method. Its signature and body come from
        // finishElementSet.
        nodeBuilderBonesClass_.addInstanceMethod(newChildMethod);
        newChildMethodCodeBlock_14_ = newChildBonesMethod_14_.getCodeBlock();

        
            newChildBonesMethod_14_.setPublic();

    }
    
    /**
     * Fills in everything buildElementSet left empty. It sets the interface and field types, the
     * constructor signatures and assignments, and the method return types, parameters and bodies.
     * It also splices in the seven linked blocks. It relies on every field that buildElementSet
     * assigned.
     */
    public final  void finishElementSet()
    {
    

        // Setting parent interface
        BClass nodeDataClass = nodeDataBonesClass_;
        BClass nodeBuilderClass = nodeBuilderBonesClass_;
        
        // NodeBuilder is declared as implementing shell.base.ShellReaderNode. This matches the
        // return type given to newChild further down.
        TypeList implementsList = nodeBuilderClass.getImplementsList();
        TypeSettable newSingle = implementsList.newGeneral();
        newSingle.setExternalType("shell","base","ShellReaderNode");
        
        // Instance variable for writerNode
        TypeSettable writerNodeType = myWriterNode_BonesVariable0_.getTypeSettable();
        // The four Data fields get these types: myWriterNode_ is a ShellWriterNode, tracker_ an
        // UpdateTracker, lock_ a plain java.lang.Object and isFresh_ a boolean.
        nodeDataBonesClass_.addInstanceVariable(myWriterNode_BonesVariable0_);
        writerNodeType.setExternalType("shell","base","ShellWriterNode");
        // Instance variable for tracker
        TypeSettable trackerType = tracker_BonesVariable1_.getTypeSettable();
        nodeDataBonesClass_.addInstanceVariable(tracker_BonesVariable1_);
        trackerType.setExternalType("shell","runtime","UpdateTracker");
        // Instance variable for lock
        TypeSettable lockType = lock_BonesVariable2_.getTypeSettable();
        nodeDataBonesClass_.addInstanceVariable(lock_BonesVariable2_);
        lockType.setExternalType("java","lang","Object");
        // Instance variable for isFresh
        TypeSettable isFreshType = isFresh_BonesVariable3_.getTypeSettable();
        nodeDataBonesClass_.addInstanceVariable(isFresh_BonesVariable3_);
        isFreshType.setBooleanResultType();
        
        // Parameters are added in the order writerNode, tracker, lock, isFresh. The generated
        // constructor therefore takes (ShellWriterNode, UpdateTracker, Object, boolean) in that
        // order.
        BParameters constructorParameters = bonesConstructor_4_.getParameters();
        constructorParameters.addParameter(writerNode0ParameterVariable_);
        TypeSettable writerNodeParamType = writerNode0ParameterVariable_.getTypeSettable();
        writerNodeParamType.setExternalType("shell","base","ShellWriterNode");
        constructorParameters.addParameter(tracker1ParameterVariable_);
        TypeSettable trackerParamType = tracker1ParameterVariable_.getTypeSettable();
        trackerParamType.setExternalType("shell","runtime","UpdateTracker");
        constructorParameters.addParameter(lock2ParameterVariable_);
        TypeSettable lockParamType = lock2ParameterVariable_.getTypeSettable();
        lockParamType.setExternalType("java","lang","Object");
        constructorParameters.addParameter(isFresh3ParameterVariable_);
        TypeSettable isFreshParamType = isFresh3ParameterVariable_.getTypeSettable();
        isFreshParamType.setBooleanResultType();
        BParameters constructorAnchor = parameters0_;
        constructorParameters.setAnchor(constructorAnchor);
        
        // Expression for tracker variable assignation
        BExpression trackerExpression= constructorCodeBlock_4_.expression();
        BExpression trackerLeft=new BExpression();
        BExpression trackerRight=new BExpression();
        trackerLeft.variable(tracker_BonesVariable1_);
        trackerRight.variable(tracker1ParameterVariable_);
        trackerExpression.binary(trackerLeft,"=",trackerRight);
        // Expression for writerNode variable assignation
        BExpression writerNodeExpression= constructorCodeBlock_4_.expression();
        BExpression writerNodeLeft=new BExpression();
        BExpression writerNodeRight=new BExpression();
        writerNodeLeft.variable(myWriterNode_BonesVariable0_);
        writerNodeRight.variable(writerNode0ParameterVariable_);
        writerNodeExpression.binary(writerNodeLeft,"=",writerNodeRight);
        // Expression for lock variable assignation
        BExpression lockExpression= constructorCodeBlock_4_.expression();
        BExpression lockLeft=new BExpression();
        BExpression lockRight=new BExpression();
        lockLeft.variable(lock_BonesVariable2_);
        lockRight.variable(lock2ParameterVariable_);
        lockExpression.binary(lockLeft,"=",lockRight);
        // Expression for isFresh variable assignation
        BExpression isFreshExpression= constructorCodeBlock_4_.expression();
        BExpression isFreshLeft=new BExpression();
        BExpression isFreshRight=new BExpression();
        isFreshLeft.variable(isFresh_BonesVariable3_);
        isFreshRight.variable(isFresh3ParameterVariable_);
        isFreshExpression.binary(isFreshLeft,"=",isFreshRight);
        // The three linked blocks are inserted after all four assignments, so any statements in
        // them come after the fields are set.
        constructorCodeBlock_4_.insertCode(linkedCode0_);
        constructorCodeBlock_4_.insertCode(linkedCode1_);
        constructorCodeBlock_4_.insertCode(linkedCode2_);
        
        TypeSettable isFreshResultType = isFreshBonesMethod_5_.getReturnTypeSettable();
        isFreshResultType.setBooleanResultType();
        BParameters isFreshParams = isFreshBonesMethod_5_.getParameters();
        
        
        // The generated isFresh() simply returns the isFresh_ field.
        BExpression isFreshResult = isFreshMethodCodeBlock_5_.returnNormal();
        isFreshResult.variable(isFresh_BonesVariable3_);
        
        
        TypeSettable commitResultType = commitBonesMethod_6_.getReturnTypeSettable();
        commitResultType.setVoidResultType();
        BParameters commitParams = commitBonesMethod_6_.getParameters();
        
        
        
        // The generated commit() synchronizes on lock_. Inside the lock it calls commitNoLock()
        // and then tracker_.notifyOfChange(), so the notification happens only after commitNoLock
        // returns and while the lock is still held.
        SynchronizedBlock syncBlock = commitMethodCodeBlock_6_.synchronizedBlock();
        BExpression objectRef = syncBlock.getObjectRef();
        objectRef.variable(lock_BonesVariable2_);
        BCodeBlock mainCode = syncBlock.getMainCode();
        BExpression commitCallExpression = mainCode.expression();
        commitCallExpression.methodCall(commitNoLockBonesMethod_7_);
        BExpression notifyExpression = mainCode.expression();
        notifyExpression.variable(tracker_BonesVariable1_);
        notifyExpression.chain();
        notifyExpression.externalMethodCall("notifyOfChange");
        
        TypeSettable commitNoLockResultType = commitNoLockBonesMethod_7_.getReturnTypeSettable();
        commitNoLockResultType.setVoidResultType();
        BParameters commitNoLockParams = commitNoLockBonesMethod_7_.getParameters();
        
        // The generated commitNoLock() takes no lock of its own; its body is exactly linkedCode3_.
        // commit is the generated method that wraps it in the lock.
        commitNoLockMethodCodeBlock_7_.insertCode(linkedCode3_);
        
        TypeSettable rebuildResultType = rebuildParametersBonesMethod_8_.getReturnTypeSettable();
        rebuildResultType.setVoidResultType();
        BParameters rebuildParameters = rebuildParametersBonesMethod_8_.getParameters();
        // The generated rebuildParameters takes one ShellParameterSource named parameters and
        // returns void. Its body is exactly linkedCode4_.
        rebuildParameters.addParameter(parameters4ParameterVariable_);
        TypeSettable rebuildParamType = parameters4ParameterVariable_.getTypeSettable();
        rebuildParamType.setExternalType("shell","base","ShellParameterSource");
        
        
        rebuildParametersMethodCodeBlock_8_.insertCode(linkedCode4_);
        
        TypeSettable removeResultType = removeConnectionBonesMethod_9_.getReturnTypeSettable();
        removeResultType.setVoidResultType();
        BParameters removeParams = removeConnectionBonesMethod_9_.getParameters();
        
        // The generated removeConnection() is the single statement
        // myWriterNode_.deleteFromParent().
        BExpression deleteExpression = removeConnectionMethodCodeBlock_9_.expression();
        deleteExpression.variable(myWriterNode_BonesVariable0_);
        deleteExpression.chain();
        deleteExpression.externalMethodCall("deleteFromParent");
        
        TypeSettable setAllResultType = setAllValuesBonesMethod_10_.getReturnTypeSettable();
        // setAllValues returns the Data class type and ends with return this. This lets a call
        // chain onward, as in data.setAllValues(...).commit(). Its parameter list is anchored to
        // parameters1_.
        setAllResultType.setResultType(nodeDataBonesClass_);
        BParameters setAllValuesParameters = setAllValuesBonesMethod_10_.getParameters();
        BParameters setAllValuesAnchor = parameters1_;
        setAllValuesParameters.setAnchor(setAllValuesAnchor);
        
        
        setAllValuesMethodCodeBlock_10_.insertCode(linkedCode5_);
        BExpression setAllResult = setAllValuesMethodCodeBlock_10_.returnNormal();
        setAllResult.setThis();
        
        TypeSettable formResultType = formNodeBuilderBonesMethod_11_.getReturnTypeSettable();
        formResultType.setResultType(nodeBuilderBonesClass_);
        BParameters formNodeBuilderParams = formNodeBuilderBonesMethod_11_.getParameters();
        
        
        // Constructor call for node builder
        BExpression formResult = formNodeBuilderMethodCodeBlock_11_.returnNormal();
        BConstructorCall constructorCall = formResult.constructorCall();
        TypeSettable constructorType = constructorCall.getTypeSettable();
        constructorType.setResultType(nodeBuilderBonesClass_);
        ArgumentSet constructorArguments = constructorCall.getArgumentSet();
        BExpression argumentValue = constructorArguments.addNewArgument();
        argumentValue.setThis();
        TypeSettable targetType = target_BonesVariable12_.getTypeSettable();
        // The builder's target_ field has the Data class type, matching the this argument passed
        // by formNodeBuilder.
        nodeBuilderBonesClass_.addInstanceVariable(target_BonesVariable12_);
        targetType.setResultType(nodeDataBonesClass_);
        
        // The generated NodeBuilder constructor takes one Data-typed parameter named target and
        // assigns it to target_.
        BParameters targetParameters = bonesConstructor_13_.getParameters();
        targetParameters.addParameter(target5ParameterVariable_);
        TypeSettable targetParamType = target5ParameterVariable_.getTypeSettable();
        targetParamType.setResultType(nodeDataBonesClass_);
        BExpression targetExpression = constructorCodeBlock_13_.expression();
        BExpression targetLeft=new BExpression();
        BExpression targetRight=new BExpression();
        targetLeft.variable(target_BonesVariable12_);
        targetRight.variable(target5ParameterVariable_);
        targetExpression.binary(targetLeft,"=",targetRight);
        
        // The generated newChild(String name, ShellParameterSource parameters) returns a
        // ShellReaderNode.
        TypeSettable newChildResultType = newChildBonesMethod_14_.getReturnTypeSettable();
        newChildResultType.setExternalType("shell","base","ShellReaderNode");
        BParameters newChildParameters = newChildBonesMethod_14_.getParameters();
        newChildParameters.addParameter(name6ParameterVariable_);
        TypeSettable childNameType = name6ParameterVariable_.getTypeSettable();
        childNameType.setExternalType("java","lang","String");
        newChildParameters.addParameter(parameters7ParameterVariable_);
        TypeSettable childParametersType = parameters7ParameterVariable_.getTypeSettable();
        childParametersType.setExternalType("shell","base","ShellParameterSource");
        
        
        // linkedCode6_ comes before the trailing return null. The null is the result whenever that
        // block does not return first.
        newChildMethodCodeBlock_14_.insertCode(linkedCode6_);
        BExpression newChildResult = newChildMethodCodeBlock_14_.returnNormal();
        newChildResult.setNull();
        
    }
    
    /**
     * Returns the writerNode field model. It is null until buildElementSet runs.
     */
    public final InstanceVariable getMyWriterNode_BonesVariable0()
    {
        return myWriterNode_BonesVariable0_;
    }
    /**
     * The generated Data class. It is null until buildElementSet assigns it and is used again
     * throughout finishElementSet.
     */
    public BClass nodeDataBonesClass_;
        /**
         * Parameter variables for the Data constructor (writerNode, tracker, lock, isFresh) and
         * for rebuildParameters (parameters). The numeric suffix only tells them apart.
         */
        public ParameterVariable writerNode0ParameterVariable_;

        public ParameterVariable tracker1ParameterVariable_;

        public ParameterVariable lock2ParameterVariable_;

        public ParameterVariable isFresh3ParameterVariable_;

        public ParameterVariable parameters4ParameterVariable_;
    
        /**
         * Field model for myWriterNode_. It is created in buildElementSet, added to the class in
         * finishElementSet, and also read by the generated removeConnection body.
         */
        public InstanceVariable myWriterNode_BonesVariable0_;
    
        
        public final InstanceVariable getTracker_BonesVariable1()
        {
            return tracker_BonesVariable1_;
        }
        /**
         * Field model for tracker_. It is the target of notifyOfChange in the generated commit.
         */
        public InstanceVariable tracker_BonesVariable1_;
    
        
        public final InstanceVariable getLock_BonesVariable2()
        {
            return lock_BonesVariable2_;
        }
        /**
         * Field model for lock_. It is the monitor the generated commit synchronizes on.
         */
        public InstanceVariable lock_BonesVariable2_;
    
        
        public final InstanceVariable getIsFresh_BonesVariable3()
        {
            return isFresh_BonesVariable3_;
        }
        public InstanceVariable isFresh_BonesVariable3_;
    
        
        public final BConstructor getConstructorBonesVariable4()
        {
            return bonesConstructor_4_;
        }
        /**
         * The Data constructor and its code block. The block receives the four assignments and
         * then linkedCode0_ to linkedCode2_.
         */
        public BConstructor bonesConstructor_4_;
        public BCodeBlock constructorCodeBlock_4_;
    
        
        public final BMethod getIsFreshBonesVariable5()
        {
            return isFreshBonesMethod_5_;
        }
        public BMethod isFreshBonesMethod_5_;
        public BCodeBlock isFreshMethodCodeBlock_5_;
    
        
        public final BMethod getCommitBonesVariable6()
        {
            return commitBonesMethod_6_;
        }
        /**
         * commit's method model and code block. The code block holds only the synchronized
         * statement.
         */
        public BMethod commitBonesMethod_6_;
        public BCodeBlock commitMethodCodeBlock_6_;
    
        
        public final BMethod getCommitNoLockBonesVariable7()
        {
            return commitNoLockBonesMethod_7_;
        }
        public BMethod commitNoLockBonesMethod_7_;
        public BCodeBlock commitNoLockMethodCodeBlock_7_;
    
        
        public final BMethod getRebuildParametersBonesVariable8()
        {
            return rebuildParametersBonesMethod_8_;
        }
        public BMethod rebuildParametersBonesMethod_8_;
        public BCodeBlock rebuildParametersMethodCodeBlock_8_;
    
        
        public final BMethod getRemoveConnectionBonesVariable9()
        {
            return removeConnectionBonesMethod_9_;
        }
        /**
         * removeConnection's method model and code block. The block holds the single
         * deleteFromParent call.
         */
        public BMethod removeConnectionBonesMethod_9_;
        public BCodeBlock removeConnectionMethodCodeBlock_9_;
    
        
        public final BMethod getSetAllValuesBonesVariable10()
        {
            return setAllValuesBonesMethod_10_;
        }
        /**
         * setAllValues's method model and code block. The block holds linkedCode5_ followed by
         * return this.
         */
        public BMethod setAllValuesBonesMethod_10_;
        public BCodeBlock setAllValuesMethodCodeBlock_10_;
    
        
        public final BMethod getFormNodeBuilderBonesVariable11()
        {
            return formNodeBuilderBonesMethod_11_;
        }
        public BMethod formNodeBuilderBonesMethod_11_;
        public BCodeBlock formNodeBuilderMethodCodeBlock_11_;
    
        /**
         * The nested NodeBuilder class. It is null until buildElementSet runs.
         */
        public BClass nodeBuilderBonesClass_;
    
        public InstanceVariable target_BonesVariable12_;
    
        
        public final InstanceVariable getTarget_BonesVariable12()
        {
            return target_BonesVariable12_;
        }
    
        
        public final BConstructor getConstructorBonesVariable13()
        {
            return bonesConstructor_13_;
        }
        /**
         * The NodeBuilder constructor and its code block, which holds the single target_
         * assignment.
         */
        public BConstructor bonesConstructor_13_;
        public BCodeBlock constructorCodeBlock_13_;
    
        /**
         * The NodeBuilder constructor's parameter, followed by newChild's two parameters.
         */
        public ParameterVariable target5ParameterVariable_;
    
        public ParameterVariable name6ParameterVariable_;

        public ParameterVariable parameters7ParameterVariable_;
    
        
        public final BMethod getNewChildBonesVariable14()
        {
            return newChildBonesMethod_14_;
        }
        /**
         * newChild's method model and code block. The block holds linkedCode6_ followed by return
         * null.
         */
        public BMethod newChildBonesMethod_14_;
        public BCodeBlock newChildMethodCodeBlock_14_;
    
        
        /**
         * Child helper arrays and their counts. Each array is null and each count is -1 until the
         * matching buildLocalChildren method runs. After that, each array's length equals its
         * count.
         */
        public ChildElementJavaImplementation_1[] childElement22LocalChildren_;
        public int childElement22LocalChildCount_;
    
        
        public IsAChildJavaImplementation_1[] isAChild26LocalChildren_;
        public int isAChild26LocalChildCount_;
    
        
        public ParameterJavaImplementation_1[] parameter27LocalChildren_;
        public int parameter27LocalChildCount_;
    

    /**
     * The node definition. It supplies the node name and the three child lists, and it receives
     * the published class and method references.
     */
    public NodeDefJavaImplementation nodeValue_;

        /**
         * Builds the ChildElement helpers lazily. On the first call the count is -1, so one helper
         * is created for each entry in nodeValue_.childElement4Children_, using base_, doOutput_
         * and 0, and linked to this object and the matching entry. For example, a base count of 3
         * gives an array of length 3 and a count of 3, and later calls return 3 without
         * rebuilding. A base count of 0 sets the count to 0, which is not negative, so the list is
         * not rebuilt either.
         */
        public final int buildLocalChildrenChildElement22()
        {
            if(childElement22LocalChildCount_<0)
            {
                int baseChildCountLCRNormal = nodeValue_.childElement4ChildCount_;                                
                ChildElementJavaImplementation[] baseChildren = nodeValue_.childElement4Children_;
                ChildElementJavaImplementation_1[] newLocalChildren = new ChildElementJavaImplementation_1[baseChildCountLCRNormal];
                childElement22LocalChildren_ = newLocalChildren;
                childElement22LocalChildCount_ = baseChildCountLCRNormal;                    
                for(int lcr=0;lcr<baseChildCountLCRNormal;lcr++)
                {
                    ChildElementJavaImplementation_1 blockLCR = new ChildElementJavaImplementation_1(base_,doOutput_,0);
                    childElement22LocalChildren_[lcr]=blockLCR;
                    // setLinks pairs each new helper with the base child at the same index, so
                    // helper i always corresponds to baseChildren[i].
                    blockLCR.setLinks(this, baseChildren[lcr]);
                }
            }
            return childElement22LocalChildCount_;
        }
        
        /**
         * Returns the helper array, which is null before buildLocalChildrenChildElement22 first
         * runs.
         */
        public final ChildElementJavaImplementation_1[] getChildElementBuiltLocalRefChildren22()
        {
            return childElement22LocalChildren_;
        }
    
        /**
         * Builds the IsAChild helpers lazily in the same way, from nodeValue_.isAChild3Children_
         * and its count. The -1 sentinel makes only the first call allocate the array.
         */
        public final int buildLocalChildrenIsAChild26()
        {
            if(isAChild26LocalChildCount_<0)
            {
                int baseChildCountLCRNormal = nodeValue_.isAChild3ChildCount_;                                
                IsAChildJavaImplementation[] baseChildren = nodeValue_.isAChild3Children_;
                IsAChildJavaImplementation_1[] newLocalChildren = new IsAChildJavaImplementation_1[baseChildCountLCRNormal];
                isAChild26LocalChildren_ = newLocalChildren;
                isAChild26LocalChildCount_ = baseChildCountLCRNormal;                    
                for(int lcr=0;lcr<baseChildCountLCRNormal;lcr++)
                {
                    IsAChildJavaImplementation_1 blockLCR = new IsAChildJavaImplementation_1(base_,doOutput_,0);
                    isAChild26LocalChildren_[lcr]=blockLCR;
                    blockLCR.setLinks(this, baseChildren[lcr]);
                }
            }
            return isAChild26LocalChildCount_;
        }
        
        public final IsAChildJavaImplementation_1[] getIsAChildBuiltLocalRefChildren26()
        {
            return isAChild26LocalChildren_;
        }
    
        /**
         * Builds the Parameter helpers lazily in the same way, from nodeValue_.parameter2Children_
         * and its count. Each helper is linked to the base parameter at the same index.
         */
        public final int buildLocalChildrenParameter27()
        {
            if(parameter27LocalChildCount_<0)
            {
                int baseChildCountLCRNormal = nodeValue_.parameter2ChildCount_;                                
                ParameterJavaImplementation[] baseChildren = nodeValue_.parameter2Children_;
                ParameterJavaImplementation_1[] newLocalChildren = new ParameterJavaImplementation_1[baseChildCountLCRNormal];
                parameter27LocalChildren_ = newLocalChildren;
                parameter27LocalChildCount_ = baseChildCountLCRNormal;                    
                for(int lcr=0;lcr<baseChildCountLCRNormal;lcr++)
                {
                    ParameterJavaImplementation_1 blockLCR = new ParameterJavaImplementation_1(base_,doOutput_,0);
                    parameter27LocalChildren_[lcr]=blockLCR;
                    blockLCR.setLinks(this, baseChildren[lcr]);
                }
            }
            return parameter27LocalChildCount_;
        }
        
        /**
         * Returns the Parameter helper array, which is null until it has been built.
         */
        public final ParameterJavaImplementation_1[] getParameterBuiltLocalRefChildren27()
        {
            return parameter27LocalChildren_;
        }
    
        
        /**
         * Returns the node definition passed to the constructor.
         */
        public final NodeDefJavaImplementation getNodeRecordValue()
        {
            return nodeValue_;
        }
}
