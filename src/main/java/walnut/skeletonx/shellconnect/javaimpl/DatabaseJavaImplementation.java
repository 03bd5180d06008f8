/*
 * Describes, through the bones code model, a generated Java class named from nameValue_ plus
 * "Database", placed in the "base" child package, with a nested ReaderInterface class. Work runs
 * in two phases. buildPrimary creates the classes, fields, constructors and methods with their
 * names and modifiers. finishPrimary later fills in implemented interfaces, types, parameters and
 * method bodies, and each phase then recurses into the RootJavaImplementation children in index
 * order. Children are registered with setRootChildCount and then setRootChild, which fetches each
 * one from the shared ShellIntMainJavaBuilder. The finish phase reads fields the build phase sets,
 * so buildPrimary must run first.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.ArgumentSet;
import org.ffd2.bones.base.BClass;
import org.ffd2.bones.base.BCodeBlock;
import org.ffd2.bones.base.BConstructor;
import org.ffd2.bones.base.BConstructorCall;
import org.ffd2.bones.base.BExpression;
import org.ffd2.bones.base.BMethod;
import org.ffd2.bones.base.BPackage;
import org.ffd2.bones.base.BParameters;
import org.ffd2.bones.base.InstanceVariable;
import org.ffd2.bones.base.LocalVariableDeclaration;
import org.ffd2.bones.base.ParameterVariable;
import org.ffd2.bones.base.SynchronizedBlock;
import org.ffd2.bones.base.TypeList;
import org.ffd2.bones.base.TypeSettable;
import org.ffd2.solar.general.SimpleStringBuffer;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

public final class DatabaseJavaImplementation
	implements ShellIntTargetBase.DatabaseTargetInterface10
{
	public String fULL_NAME_ = "ROOT:ShellInt:Database";
	public ShellIntMainJavaBuilder base_;
	public boolean doOutput_;
	public DatabaseJavaImplementation thisHack_;
	public int myRecordIndex_;
	public ShellIntJavaImplementation parent_;
	/**
	 * Empty blocks created by the constructor, so they exist before either phase runs.
	 * linkedCode0_ is inserted at the end of the generated (writer, tracker) constructor and
	 * linkedCode1_ at the end of the (writer, timeToSave, saveFile) one. linkedCode2_ goes inside
	 * newChild, before its return null.
	 */
	public BCodeBlock linkedCode0_;
	public BCodeBlock linkedCode1_;
	public BCodeBlock linkedCode2_;
	public BClass databaseClassBonesClass_;
	/**
	 * Parameter and local-variable objects for the generated members. Parameters and locals are
	 * numbered in two separate sequences. buildElementSet creates them, giving names to the
	 * parameters. finishElementSet names the locals, sets all their types and places them in
	 * parameter lists or bodies.
	 */
	public LocalVariableDeclaration rootLocalVariable0_;
	public ParameterVariable writer0ParameterVariable_;
	public ParameterVariable tracker1ParameterVariable_;
	public LocalVariableDeclaration trackerLocalVariable1_;
	public LocalVariableDeclaration rootLocalVariable2_;
	public ParameterVariable writer2ParameterVariable_;
	public ParameterVariable timeToSave3ParameterVariable_;
	public ParameterVariable saveFile4ParameterVariable_;
	public ParameterVariable writer5ParameterVariable_;
	public ParameterVariable timeToSave6ParameterVariable_;
	public ParameterVariable saveFile7ParameterVariable_;
	public LocalVariableDeclaration trackerLocalVariable3_;
	public LocalVariableDeclaration databaseLocalVariable4_;
	public ParameterVariable reader8ParameterVariable_;
	public ParameterVariable file9ParameterVariable_;
	public LocalVariableDeclaration readerInterfaceLocalVariable5_;
	public ParameterVariable reader10ParameterVariable_;
	public ParameterVariable fileToRead11ParameterVariable_;
	public LocalVariableDeclaration readerInterfaceLocalVariable6_;
	public ParameterVariable file12ParameterVariable_;
	public ParameterVariable f13ParameterVariable_;
	public BClass readerInterfaceBonesClass_;
	public ParameterVariable parent14ParameterVariable_;
	public ParameterVariable type15ParameterVariable_;
	public ParameterVariable parameters16ParameterVariable_;
	/**
	 * Bones handles for the generated members. The trailing number is one running index from 0 to
	 * 11 across fields, constructors and methods, matching the getter names below.
	 */
	public InstanceVariable writer_BonesVariable0_;
	public InstanceVariable lock_BonesVariable1_;
	public BConstructor bonesConstructor_2_;
	public BCodeBlock constructorCodeBlock_2_;
	public BConstructor bonesConstructor_3_;
	public BCodeBlock constructorCodeBlock_3_;
	public BMethod createWithAutoSaveBonesMethod_4_;
	public BCodeBlock createWithAutoSaveMethodCodeBlock_4_;
	public BMethod readDatabaseBonesMethod_5_;
	public BCodeBlock readDatabaseMethodCodeBlock_5_;
	public BMethod readDatabaseFromFileBonesMethod_6_;
	public BCodeBlock readDatabaseFromFileMethodCodeBlock_6_;
	public BMethod forceWriteDatabseBonesMethod_7_;
	public BCodeBlock forceWriteDatabseMethodCodeBlock_7_;
	public BMethod forceWriteDatabseToFileBonesMethod_8_;
	public BCodeBlock forceWriteDatabseToFileMethodCodeBlock_8_;
	public InstanceVariable parent_BonesVariable9_;
	public BConstructor bonesConstructor_10_;
	public BCodeBlock constructorCodeBlock_10_;
	public BMethod newChildBonesMethod_11_;
	public BCodeBlock newChildMethodCodeBlock_11_;
	/**
	 * Child elements in slot order, sized by setRootChildCount. root11ChildCount_, not the array
	 * length, bounds the build and finish loops. Before setRootChildCount runs, these are null and
	 * 0, so both loops do nothing.
	 */
	public RootJavaImplementation[] root11Children_;
	public int root11ChildCount_;
	public String nameValue_;

	/**
	 * Only records configuration and creates the three empty linked blocks. No bones class exists
	 * until buildPrimary calls buildElementSet. doOutput_ is later passed to getChild when the
	 * base package is looked up.
	 */
	public DatabaseJavaImplementation(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex, String nameValue)
	{
		super();
		myRecordIndex_ = myRecordIndex;
		base_ = base;
		doOutput_ = doOutput;
		thisHack_ = this;
		nameValue_ = nameValue;
		linkedCode0_ = new BCodeBlock();
		linkedCode1_ = new BCodeBlock();
		linkedCode2_ = new BCodeBlock();
	}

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

	/**
	 * Creates this element's declarations and then runs buildPrimary on each child in index order,
	 * all against the same package. doSearches has an empty body in this class, so the four calls
	 * to it have no effect here.
	 */
	public final void buildPrimary(BPackage packageAccessBase)
	{
		BPackage packageAccess = packageAccessBase;
		doSearches();
		buildElementSet(packageAccess);
		doSearches();
		RootJavaImplementation[] buildLinkChildren = root11Children_;
		int linkedChildCount = root11ChildCount_;
		// setRootChild must have filled every slot below the count, or this loop reaches a null
		// entry and throws NullPointerException.
		for (int linkedChildIndex = 0; (linkedChildIndex) < (linkedChildCount); linkedChildIndex += 1)
		{
			RootJavaImplementation buildLinkChild = buildLinkChildren[linkedChildIndex];
			buildLinkChild.buildPrimary(packageAccess);
		}
		doSearches();
		doSearches();
	}

	/**
	 * Second phase: completes this element's declarations and then finishes each child in index
	 * order. Called before buildPrimary, it fails with a NullPointerException on the first access
	 * to databaseClassBonesClass_.
	 */
	public final void finishPrimary()
	{
		finishElementSet();
		RootJavaImplementation[] finishLinkChildren = root11Children_;
		int linkedChildCountB = root11ChildCount_;
		for (int linkedChildIndexB = 0; (linkedChildIndexB) < (linkedChildCountB); linkedChildIndexB += 1)
		{
			RootJavaImplementation finishLinkChild = finishLinkChildren[linkedChildIndexB];
			finishLinkChild.finishPrimary();
		}
	}

	/**
	 * Creates, but does not yet type or fill, every declaration: the outer class in the base
	 * package, the nested ReaderInterface, three private final fields, three constructors and six
	 * methods, plus the parameter and local objects used later. Types, parameter lists and bodies
	 * are left to finishElementSet.
	 */
	public final void buildElementSet(BPackage packageAccess)
	{
		// The class name is nameValue_ passed through appendCapitalised, followed by "Database".
		// For example, "shell" gives "ShellDatabase" if only the first letter is upper-cased.
		SimpleStringBuffer buffer = new SimpleStringBuffer();
		buffer.appendCapitalised(nameValue_);
		buffer.append("Database");
		String className = buffer.toString();
		BClass databaseClass = new BClass(className, true);
		BPackage rootPackage = packageAccess;
		// The first assignment is overwritten. The class goes into the child package "base" of
		// packageAccess, with doOutput_ passed to getChild.
		rootPackage = packageAccess.getChild("base", doOutput_);
		rootPackage.addType(databaseClass);
		databaseClassBonesClass_ = databaseClass;
		// Parameter objects get their Java names here. Several share a name, such as the three
		// "writer" parameters, because each belongs to a different generated member.
		rootLocalVariable0_ = new LocalVariableDeclaration();
		String writerName = "writer";
		writer0ParameterVariable_ = new ParameterVariable(writerName);
		String trackerName = "tracker";
		tracker1ParameterVariable_ = new ParameterVariable(trackerName);
		trackerLocalVariable1_ = new LocalVariableDeclaration();
		rootLocalVariable2_ = new LocalVariableDeclaration();
		String writerName2 = "writer";
		writer2ParameterVariable_ = new ParameterVariable(writerName2);
		String timeToSaveName = "timeToSave";
		timeToSave3ParameterVariable_ = new ParameterVariable(timeToSaveName);
		String saveFileName = "saveFile";
		saveFile4ParameterVariable_ = new ParameterVariable(saveFileName);
		String writerName5 = "writer";
		writer5ParameterVariable_ = new ParameterVariable(writerName5);
		String timeToSaveName6 = "timeToSave";
		timeToSave6ParameterVariable_ = new ParameterVariable(timeToSaveName6);
		String saveFileName7 = "saveFile";
		saveFile7ParameterVariable_ = new ParameterVariable(saveFileName7);
		trackerLocalVariable3_ = new LocalVariableDeclaration();
		databaseLocalVariable4_ = new LocalVariableDeclaration();
		String readerName = "reader";
		reader8ParameterVariable_ = new ParameterVariable(readerName);
		String fileName = "file";
		file9ParameterVariable_ = new ParameterVariable(fileName);
		readerInterfaceLocalVariable5_ = new LocalVariableDeclaration();
		String readerName10 = "reader";
		reader10ParameterVariable_ = new ParameterVariable(readerName10);
		String fileToReadName = "fileToRead";
		fileToRead11ParameterVariable_ = new ParameterVariable(fileToReadName);
		readerInterfaceLocalVariable6_ = new LocalVariableDeclaration();
		String fileName12 = "file";
		file12ParameterVariable_ = new ParameterVariable(fileName12);
		String fName = "f";
		f13ParameterVariable_ = new ParameterVariable(fName);
		String readerInterfaceClassName = "ReaderInterface";
		BClass readerInterfaceClass = new BClass(readerInterfaceClassName, true);
		// ReaderInterface is added as a nested type of the database class rather than to the
		// package.
		databaseClassBonesClass_.addType(readerInterfaceClass);
		readerInterfaceBonesClass_ = readerInterfaceClass;
		String parentName = "parent";
		parent14ParameterVariable_ = new ParameterVariable(parentName);
		String typeName = "type";
		type15ParameterVariable_ = new ParameterVariable(typeName);
		String parametersName = "parameters";
		parameters16ParameterVariable_ = new ParameterVariable(parametersName);
		// Fields are created private and final here but are only attached to a class, and given
		// types, in finishElementSet. Because writer_ and lock_ are final, each generated database
		// constructor must assign both, and finishElementSet does so in each.
		String writerFieldName = "writer_";
		writer_BonesVariable0_ = new InstanceVariable(writerFieldName);
		writer_BonesVariable0_.setFinal();
		writer_BonesVariable0_.setPrivate();
		String lockFieldName = "lock_";
		lock_BonesVariable1_ = new InstanceVariable(lockFieldName);
		lock_BonesVariable1_.setFinal();
		lock_BonesVariable1_.setPrivate();
		// Which constructor is which is fixed only by the parameter lists set in finishElementSet.
		// bonesConstructor_2_ takes (writer, tracker) and bonesConstructor_3_ takes (writer,
		// timeToSave, saveFile).
		bonesConstructor_2_ = databaseClassBonesClass_.addConstructor();
		constructorCodeBlock_2_ = bonesConstructor_2_.getCodeBlock();
		bonesConstructor_3_ = databaseClassBonesClass_.addConstructor();
		constructorCodeBlock_3_ = bonesConstructor_3_.getCodeBlock();
		// createWithAutoSave is registered through addInstanceMethod but then marked static, so
		// generated code calls it on the class. The other four methods stay instance methods and,
		// like it, are public.
		String createName = "createWithAutoSave";
		BMethod createMethod = new BMethod(createName);
		createWithAutoSaveBonesMethod_4_ = createMethod;
		databaseClassBonesClass_.addInstanceMethod(createMethod);
		createWithAutoSaveMethodCodeBlock_4_ = createWithAutoSaveBonesMethod_4_.getCodeBlock();
		createWithAutoSaveBonesMethod_4_.setPublic();
		createWithAutoSaveBonesMethod_4_.setStatic();
		String readName = "readDatabase";
		BMethod readMethod = new BMethod(readName);
		readDatabaseBonesMethod_5_ = readMethod;
		databaseClassBonesClass_.addInstanceMethod(readMethod);
		readDatabaseMethodCodeBlock_5_ = readDatabaseBonesMethod_5_.getCodeBlock();
		readDatabaseBonesMethod_5_.setPublic();
		String readFromFileName = "readDatabaseFromFile";
		BMethod readFromFileMethod = new BMethod(readFromFileName);
		readDatabaseFromFileBonesMethod_6_ = readFromFileMethod;
		databaseClassBonesClass_.addInstanceMethod(readFromFileMethod);
		readDatabaseFromFileMethodCodeBlock_6_ = readDatabaseFromFileBonesMethod_6_.getCodeBlock();
		readDatabaseFromFileBonesMethod_6_.setPublic();
		String forceWriteName = "forceWriteDatabse";
		BMethod forceWriteMethod = new BMethod(forceWriteName);
		forceWriteDatabseBonesMethod_7_ = forceWriteMethod;
		databaseClassBonesClass_.addInstanceMethod(forceWriteMethod);
		forceWriteDatabseMethodCodeBlock_7_ = forceWriteDatabseBonesMethod_7_.getCodeBlock();
		forceWriteDatabseBonesMethod_7_.setPublic();
		String forceWriteToFileName = "forceWriteDatabseToFile";
		BMethod forceWriteToFileMethod = new BMethod(forceWriteToFileName);
		forceWriteDatabseToFileBonesMethod_8_ = forceWriteToFileMethod;
		databaseClassBonesClass_.addInstanceMethod(forceWriteToFileMethod);
		forceWriteDatabseToFileMethodCodeBlock_8_ = forceWriteDatabseToFileBonesMethod_8_.getCodeBlock();
		forceWriteDatabseToFileBonesMethod_8_.setPublic();
		String parentFieldName = "parent_";
		parent_BonesVariable9_ = new InstanceVariable(parentFieldName);
		parent_BonesVariable9_.setFinal();
		parent_BonesVariable9_.setPrivate();
		// ReaderInterface gets one constructor and the public newChild method. Its parent_ field
		// is attached in finishElementSet.
		bonesConstructor_10_ = readerInterfaceBonesClass_.addConstructor();
		constructorCodeBlock_10_ = bonesConstructor_10_.getCodeBlock();
		String newChildName = "newChild";
		BMethod newChildMethod = new BMethod(newChildName);
		newChildBonesMethod_11_ = newChildMethod;
		readerInterfaceBonesClass_.addInstanceMethod(newChildMethod);
		newChildMethodCodeBlock_11_ = newChildBonesMethod_11_.getCodeBlock();
		newChildBonesMethod_11_.setPublic();
	}

	/**
	 * Completes the declarations in member order: interfaces, fields, the two database
	 * constructors, createWithAutoSave, the two read methods, the two write methods, then
	 * ReaderInterface's field, constructor and newChild. Each read or write body runs inside
	 * synchronized (lock_), so on one database instance these four methods exclude each other.
	 */
	public final void finishElementSet()
	{
		BClass classLocalFinal = databaseClassBonesClass_;
		TypeList implementsList = classLocalFinal.getImplementsList();
		TypeSettable newSingle = implementsList.newGeneral();
		// setExternalType takes the package path segments followed by the simple name. Here the
		// database class implements org.walnutx.runtime.base.WalnutXDatabase and ReaderInterface
		// implements shell.base.ShellReaderNode.
		newSingle.setExternalType("org", "walnutx", "runtime", "base", "WalnutXDatabase");
		BClass classLocalFinal_1 = readerInterfaceBonesClass_;
		TypeList implementsList_1 = classLocalFinal_1.getImplementsList();
		TypeSettable newSingle_1 = implementsList_1.newGeneral();
		newSingle_1.setExternalType("shell", "base", "ShellReaderNode");
		TypeSettable variableType = writer_BonesVariable0_.getTypeSettable();
		databaseClassBonesClass_.addInstanceVariable(writer_BonesVariable0_);
		variableType.setExternalType("shell", "base", "ShellWriter");
		TypeSettable variableType_1 = lock_BonesVariable1_.getTypeSettable();
		databaseClassBonesClass_.addInstanceVariable(lock_BonesVariable1_);
		variableType_1.setExternalType("java", "lang", "Object");
		// Generated body: lock_ = new Object(); writer_ = writer; final ShellWriterParent root =
		// writer.getRoot(); then linkedCode0_. Both fields and root are set before the linked
		// block, so code in it can refer to root, writer_ and lock_.
		BParameters parameters = bonesConstructor_2_.getParameters();
		parameters.addParameter(writer0ParameterVariable_);
		TypeSettable writerType = writer0ParameterVariable_.getTypeSettable();
		writerType.setExternalType("shell", "base", "ShellWriter");
		parameters.addParameter(tracker1ParameterVariable_);
		TypeSettable trackerType = tracker1ParameterVariable_.getTypeSettable();
		trackerType.setExternalType("shell", "runtime", "UpdateTracker");
		BExpression expression = constructorCodeBlock_2_.expression();
		BExpression left = new BExpression();
		BExpression right = new BExpression();
		left.variable(lock_BonesVariable1_);
		BConstructorCall constructorCall = right.constructorCall();
		TypeSettable constructorType = constructorCall.getTypeSettable();
		constructorType.setExternalType("java", "lang", "Object");
		constructorCall.getArgumentSet();
		expression.binary(left, "=", right);
		BExpression expression_1 = constructorCodeBlock_2_.expression();
		BExpression left_1 = new BExpression();
		BExpression right_1 = new BExpression();
		left_1.variable(writer_BonesVariable0_);
		right_1.variable(writer0ParameterVariable_);
		expression_1.binary(left_1, "=", right_1);
		LocalVariableDeclaration variable = rootLocalVariable0_;
		constructorCodeBlock_2_.addDeclareVariable(variable);
		TypeSettable variableType_2 = variable.getTypeSettable();
		variableType_2.setExternalType("shell", "base", "ShellWriterParent");
		String nameStore = "root";
		variable.setName(nameStore);
		variable.setIsFinal();
		BExpression value = variable.createValue();
		value.variable(writer0ParameterVariable_);
		value.chain();
		value.externalMethodCall("getRoot");
		constructorCodeBlock_2_.insertCode(linkedCode0_);
		// Generated body: lock_ and writer_ as in the other constructor, then AutoSaverTracker
		// tracker = new AutoSaverTracker(timeToSave, saveFile, this), then final root =
		// writer.getRoot(), then linkedCode1_. Passing this hands the tracker the object while its
		// constructor is still running, though lock_ and writer_ are already assigned by then.
		BParameters parameters_1 = bonesConstructor_3_.getParameters();
		parameters_1.addParameter(writer2ParameterVariable_);
		TypeSettable writerType2 = writer2ParameterVariable_.getTypeSettable();
		writerType2.setExternalType("shell", "base", "ShellWriter");
		parameters_1.addParameter(timeToSave3ParameterVariable_);
		TypeSettable timeToSaveType = timeToSave3ParameterVariable_.getTypeSettable();
		// timeToSave is a primitive long in the generated signature, in this constructor and in
		// createWithAutoSave.
		timeToSaveType.setLongResultType();
		parameters_1.addParameter(saveFile4ParameterVariable_);
		TypeSettable saveFileType = saveFile4ParameterVariable_.getTypeSettable();
		saveFileType.setExternalType("java", "io", "File");
		BExpression expression_2 = constructorCodeBlock_3_.expression();
		BExpression left_2 = new BExpression();
		BExpression right_2 = new BExpression();
		left_2.variable(lock_BonesVariable1_);
		BConstructorCall constructorCall_1 = right_2.constructorCall();
		TypeSettable constructorType_1 = constructorCall_1.getTypeSettable();
		constructorType_1.setExternalType("java", "lang", "Object");
		constructorCall_1.getArgumentSet();
		expression_2.binary(left_2, "=", right_2);
		BExpression expression_3 = constructorCodeBlock_3_.expression();
		BExpression left_3 = new BExpression();
		BExpression right_3 = new BExpression();
		left_3.variable(writer_BonesVariable0_);
		right_3.variable(writer2ParameterVariable_);
		expression_3.binary(left_3, "=", right_3);
		LocalVariableDeclaration variable_1 = trackerLocalVariable1_;
		constructorCodeBlock_3_.addDeclareVariable(variable_1);
		TypeSettable variableType_3 = variable_1.getTypeSettable();
		variableType_3.setExternalType("org", "walnutx", "runtime", "util", "AutoSaverTracker");
		String nameStore_1 = "tracker";
		variable_1.setName(nameStore_1);
		BExpression value_1 = variable_1.createValue();
		BConstructorCall constructorCall_2 = value_1.constructorCall();
		TypeSettable constructorType_2 = constructorCall_2.getTypeSettable();
		constructorType_2.setExternalType("org", "walnutx", "runtime", "util", "AutoSaverTracker");
		ArgumentSet constructorArguments_2 = constructorCall_2.getArgumentSet();
		BExpression argumentValue = constructorArguments_2.addNewArgument();
		argumentValue.variable(timeToSave3ParameterVariable_);
		BExpression argumentValue_1 = constructorArguments_2.addNewArgument();
		argumentValue_1.variable(saveFile4ParameterVariable_);
		BExpression argumentValue_2 = constructorArguments_2.addNewArgument();
		argumentValue_2.setThis();
		LocalVariableDeclaration variable_2 = rootLocalVariable2_;
		constructorCodeBlock_3_.addDeclareVariable(variable_2);
		TypeSettable variableType_4 = variable_2.getTypeSettable();
		variableType_4.setExternalType("shell", "base", "ShellWriterParent");
		String nameStore_2 = "root";
		variable_2.setName(nameStore_2);
		variable_2.setIsFinal();
		BExpression value_2 = variable_2.createValue();
		value_2.variable(writer2ParameterVariable_);
		value_2.chain();
		value_2.externalMethodCall("getRoot");
		constructorCodeBlock_3_.insertCode(linkedCode1_);
		// Generated body: tracker = new AutoSaverTracker(timeToSave, saveFile); database = new
		// <Database>(writer, tracker); tracker.setDatabase(database); return database. The tracker
		// must exist before the database so it can be passed in, so the link back is set
		// afterwards with setDatabase. Using the (writer, tracker) constructor requires
		// AutoSaverTracker to be assignable to UpdateTracker.
		TypeSettable methodResultType = createWithAutoSaveBonesMethod_4_.getReturnTypeSettable();
		methodResultType.setResultType(databaseClassBonesClass_);
		BParameters parameters_2 = createWithAutoSaveBonesMethod_4_.getParameters();
		parameters_2.addParameter(writer5ParameterVariable_);
		TypeSettable writerType5 = writer5ParameterVariable_.getTypeSettable();
		writerType5.setExternalType("shell", "base", "ShellWriter");
		parameters_2.addParameter(timeToSave6ParameterVariable_);
		TypeSettable timeToSaveType6 = timeToSave6ParameterVariable_.getTypeSettable();
		timeToSaveType6.setLongResultType();
		parameters_2.addParameter(saveFile7ParameterVariable_);
		TypeSettable saveFileType7 = saveFile7ParameterVariable_.getTypeSettable();
		saveFileType7.setExternalType("java", "io", "File");
		LocalVariableDeclaration variable_3 = trackerLocalVariable3_;
		createWithAutoSaveMethodCodeBlock_4_.addDeclareVariable(variable_3);
		TypeSettable variableType_5 = variable_3.getTypeSettable();
		variableType_5.setExternalType("org", "walnutx", "runtime", "util", "AutoSaverTracker");
		String nameStore_3 = "tracker";
		variable_3.setName(nameStore_3);
		BExpression value_3 = variable_3.createValue();
		BConstructorCall constructorCall_3 = value_3.constructorCall();
		TypeSettable constructorType_3 = constructorCall_3.getTypeSettable();
		constructorType_3.setExternalType("org", "walnutx", "runtime", "util", "AutoSaverTracker");
		ArgumentSet constructorArguments_3 = constructorCall_3.getArgumentSet();
		BExpression argumentValue_3 = constructorArguments_3.addNewArgument();
		argumentValue_3.variable(timeToSave6ParameterVariable_);
		BExpression argumentValue_4 = constructorArguments_3.addNewArgument();
		argumentValue_4.variable(saveFile7ParameterVariable_);
		LocalVariableDeclaration variable_4 = databaseLocalVariable4_;
		createWithAutoSaveMethodCodeBlock_4_.addDeclareVariable(variable_4);
		TypeSettable variableType_6 = variable_4.getTypeSettable();
		variableType_6.setResultType(databaseClassBonesClass_);
		String nameStore_4 = "database";
		variable_4.setName(nameStore_4);
		BExpression value_4 = variable_4.createValue();
		BConstructorCall constructorCall_4 = value_4.constructorCall();
		TypeSettable constructorType_4 = constructorCall_4.getTypeSettable();
		constructorType_4.setResultType(databaseClassBonesClass_);
		ArgumentSet constructorArguments_4 = constructorCall_4.getArgumentSet();
		BExpression argumentValue_5 = constructorArguments_4.addNewArgument();
		argumentValue_5.variable(writer5ParameterVariable_);
		BExpression argumentValue_6 = constructorArguments_4.addNewArgument();
		argumentValue_6.variable(trackerLocalVariable3_);
		BExpression expression_4 = createWithAutoSaveMethodCodeBlock_4_.expression();
		expression_4.variable(trackerLocalVariable3_);
		expression_4.chain();
		ArgumentSet call_2 = expression_4.externalMethodCall("setDatabase");
		BExpression argumentValue_7 = call_2.addNewArgument();
		argumentValue_7.variable(databaseLocalVariable4_);
		BExpression result = createWithAutoSaveMethodCodeBlock_4_.returnNormal();
		result.variable(databaseLocalVariable4_);
		// Generated body: a ReaderInterface wrapping this is built outside the lock, then
		// reader.build(readerInterface, file) runs inside synchronized (lock_). IOException is
		// declared so build may throw it to the caller.
		TypeSettable methodResultType_1 = readDatabaseBonesMethod_5_.getReturnTypeSettable();
		methodResultType_1.setVoidResultType();
		BParameters parameters_3 = readDatabaseBonesMethod_5_.getParameters();
		parameters_3.addParameter(reader8ParameterVariable_);
		TypeSettable readerType8 = reader8ParameterVariable_.getTypeSettable();
		readerType8.setExternalType("shell", "base", "NeoDataReader");
		parameters_3.addParameter(file9ParameterVariable_);
		TypeSettable fileType9 = file9ParameterVariable_.getTypeSettable();
		fileType9.setExternalType("org", "ffd2", "solar", "io", "FileAccess");
		LocalVariableDeclaration variable_5 = readerInterfaceLocalVariable5_;
		readDatabaseMethodCodeBlock_5_.addDeclareVariable(variable_5);
		TypeSettable variableType_7 = variable_5.getTypeSettable();
		variableType_7.setResultType(readerInterfaceBonesClass_);
		String nameStore_5 = "readerInterface";
		variable_5.setName(nameStore_5);
		BExpression value_5 = variable_5.createValue();
		BConstructorCall constructorCall_5 = value_5.constructorCall();
		TypeSettable constructorType_5 = constructorCall_5.getTypeSettable();
		constructorType_5.setResultType(readerInterfaceBonesClass_);
		ArgumentSet constructorArguments_5 = constructorCall_5.getArgumentSet();
		BExpression argumentValue_8 = constructorArguments_5.addNewArgument();
		argumentValue_8.setThis();
		SynchronizedBlock syncBlock = readDatabaseMethodCodeBlock_5_.synchronizedBlock();
		BExpression objectRef = syncBlock.getObjectRef();
		objectRef.variable(lock_BonesVariable1_);
		BCodeBlock mainCode = syncBlock.getMainCode();
		BExpression expression_5 = mainCode.expression();
		expression_5.variable(reader8ParameterVariable_);
		expression_5.chain();
		ArgumentSet call_3 = expression_5.externalMethodCall("build");
		BExpression argumentValue_9 = call_3.addNewArgument();
		argumentValue_9.variable(readerInterfaceLocalVariable5_);
		BExpression argumentValue_10 = call_3.addNewArgument();
		argumentValue_10.variable(file9ParameterVariable_);
		TypeList throwsList = readDatabaseBonesMethod_5_.getThrowsList();
		TypeSettable newSingle_2 = throwsList.newGeneral();
		newSingle_2.setExternalType("java", "io", "IOException");
		// Same as readDatabase but takes a java.io.File named fileToRead instead of a FileAccess.
		// Each passes its file straight to build under lock_.
		TypeSettable methodResultType_2 = readDatabaseFromFileBonesMethod_6_.getReturnTypeSettable();
		methodResultType_2.setVoidResultType();
		BParameters parameters_4 = readDatabaseFromFileBonesMethod_6_.getParameters();
		parameters_4.addParameter(reader10ParameterVariable_);
		TypeSettable readerType10 = reader10ParameterVariable_.getTypeSettable();
		readerType10.setExternalType("shell", "base", "NeoDataReader");
		parameters_4.addParameter(fileToRead11ParameterVariable_);
		TypeSettable fileToReadType = fileToRead11ParameterVariable_.getTypeSettable();
		fileToReadType.setExternalType("java", "io", "File");
		LocalVariableDeclaration variable_6 = readerInterfaceLocalVariable6_;
		readDatabaseFromFileMethodCodeBlock_6_.addDeclareVariable(variable_6);
		TypeSettable variableType_8 = variable_6.getTypeSettable();
		variableType_8.setResultType(readerInterfaceBonesClass_);
		String nameStore_6 = "readerInterface";
		variable_6.setName(nameStore_6);
		BExpression value_6 = variable_6.createValue();
		BConstructorCall constructorCall_6 = value_6.constructorCall();
		TypeSettable constructorType_6 = constructorCall_6.getTypeSettable();
		constructorType_6.setResultType(readerInterfaceBonesClass_);
		ArgumentSet constructorArguments_6 = constructorCall_6.getArgumentSet();
		BExpression argumentValue_11 = constructorArguments_6.addNewArgument();
		argumentValue_11.setThis();
		SynchronizedBlock syncBlock_1 = readDatabaseFromFileMethodCodeBlock_6_.synchronizedBlock();
		BExpression objectRef_1 = syncBlock_1.getObjectRef();
		objectRef_1.variable(lock_BonesVariable1_);
		BCodeBlock mainCode_1 = syncBlock_1.getMainCode();
		BExpression expression_6 = mainCode_1.expression();
		expression_6.variable(reader10ParameterVariable_);
		expression_6.chain();
		ArgumentSet call_4 = expression_6.externalMethodCall("build");
		BExpression argumentValue_12 = call_4.addNewArgument();
		argumentValue_12.variable(readerInterfaceLocalVariable6_);
		BExpression argumentValue_13 = call_4.addNewArgument();
		argumentValue_13.variable(fileToRead11ParameterVariable_);
		TypeList throwsList_1 = readDatabaseFromFileBonesMethod_6_.getThrowsList();
		TypeSettable newSingle_3 = throwsList_1.newGeneral();
		newSingle_3.setExternalType("java", "io", "IOException");
		// Generated body: synchronized (lock_) { writer_.doOutput(file); }, declaring IOException.
		// Holding lock_ keeps this output from running while either read method is inside build.
		TypeSettable methodResultType_3 = forceWriteDatabseBonesMethod_7_.getReturnTypeSettable();
		methodResultType_3.setVoidResultType();
		BParameters parameters_5 = forceWriteDatabseBonesMethod_7_.getParameters();
		parameters_5.addParameter(file12ParameterVariable_);
		TypeSettable fileType12 = file12ParameterVariable_.getTypeSettable();
		fileType12.setExternalType("org", "ffd2", "solar", "io", "FileAccess");
		SynchronizedBlock syncBlock_2 = forceWriteDatabseMethodCodeBlock_7_.synchronizedBlock();
		BExpression objectRef_2 = syncBlock_2.getObjectRef();
		objectRef_2.variable(lock_BonesVariable1_);
		BCodeBlock mainCode_2 = syncBlock_2.getMainCode();
		BExpression expression_7 = mainCode_2.expression();
		expression_7.variable(writer_BonesVariable0_);
		expression_7.chain();
		ArgumentSet call_5 = expression_7.externalMethodCall("doOutput");
		BExpression argumentValue_14 = call_5.addNewArgument();
		argumentValue_14.variable(file12ParameterVariable_);
		TypeList throwsList_2 = forceWriteDatabseBonesMethod_7_.getThrowsList();
		TypeSettable newSingle_4 = throwsList_2.newGeneral();
		newSingle_4.setExternalType("java", "io", "IOException");
		// The same locked write, taking a java.io.File named f instead of a FileAccess.
		TypeSettable methodResultType_4 = forceWriteDatabseToFileBonesMethod_8_.getReturnTypeSettable();
		methodResultType_4.setVoidResultType();
		BParameters parameters_6 = forceWriteDatabseToFileBonesMethod_8_.getParameters();
		parameters_6.addParameter(f13ParameterVariable_);
		TypeSettable fType13 = f13ParameterVariable_.getTypeSettable();
		fType13.setExternalType("java", "io", "File");
		SynchronizedBlock syncBlock_3 = forceWriteDatabseToFileMethodCodeBlock_8_.synchronizedBlock();
		BExpression objectRef_3 = syncBlock_3.getObjectRef();
		objectRef_3.variable(lock_BonesVariable1_);
		BCodeBlock mainCode_3 = syncBlock_3.getMainCode();
		BExpression expression_8 = mainCode_3.expression();
		expression_8.variable(writer_BonesVariable0_);
		expression_8.chain();
		ArgumentSet call_6 = expression_8.externalMethodCall("doOutput");
		BExpression argumentValue_15 = call_6.addNewArgument();
		argumentValue_15.variable(f13ParameterVariable_);
		TypeList throwsList_3 = forceWriteDatabseToFileBonesMethod_8_.getThrowsList();
		TypeSettable newSingle_5 = throwsList_3.newGeneral();
		newSingle_5.setExternalType("java", "io", "IOException");
		// ReaderInterface gets a final parent_ typed as the database class, assigned from its
		// single constructor parameter. The generated read methods pass this, so each reader
		// interface they create is bound to the database that made it.
		TypeSettable parentFieldType = parent_BonesVariable9_.getTypeSettable();
		readerInterfaceBonesClass_.addInstanceVariable(parent_BonesVariable9_);
		parentFieldType.setResultType(databaseClassBonesClass_);
		BParameters parameters_7 = bonesConstructor_10_.getParameters();
		parameters_7.addParameter(parent14ParameterVariable_);
		TypeSettable parentType = parent14ParameterVariable_.getTypeSettable();
		parentType.setResultType(databaseClassBonesClass_);
		BExpression expression_9 = constructorCodeBlock_10_.expression();
		BExpression left_4 = new BExpression();
		BExpression right_4 = new BExpression();
		left_4.variable(parent_BonesVariable9_);
		right_4.variable(parent14ParameterVariable_);
		expression_9.binary(left_4, "=", right_4);
		// Generated signature ShellReaderNode newChild(String type, ShellParameterSource
		// parameters). linkedCode2_ comes first and return null last, so the result is null
		// whenever the linked code does not return earlier.
		TypeSettable methodResultType_5 = newChildBonesMethod_11_.getReturnTypeSettable();
		methodResultType_5.setExternalType("shell", "base", "ShellReaderNode");
		BParameters parameters_8 = newChildBonesMethod_11_.getParameters();
		parameters_8.addParameter(type15ParameterVariable_);
		TypeSettable typeType = type15ParameterVariable_.getTypeSettable();
		typeType.setExternalType("java", "lang", "String");
		parameters_8.addParameter(parameters16ParameterVariable_);
		TypeSettable parametersType = parameters16ParameterVariable_.getTypeSettable();
		parametersType.setExternalType("shell", "base", "ShellParameterSource");
		newChildMethodCodeBlock_11_.insertCode(linkedCode2_);
		BExpression result_1 = newChildMethodCodeBlock_11_.returnNormal();
		result_1.setNull();
	}

	/**
	 * Records the owning ShellInt implementation.
	 */
	public final void setParent(ShellIntJavaImplementation parent)
	{
		parent_ = parent;
	}

	/**
	 * Accessors for the bones members made in buildElementSet. Each returns null until
	 * buildPrimary has run.
	 */
	public final InstanceVariable getWriter_BonesVariable0()
	{
		return writer_BonesVariable0_;
	}

	public final InstanceVariable getLock_BonesVariable1()
	{
		return lock_BonesVariable1_;
	}

	public final BConstructor getConstructorBonesVariable2()
	{
		return bonesConstructor_2_;
	}

	public final BConstructor getConstructorBonesVariable3()
	{
		return bonesConstructor_3_;
	}

	public final BMethod getCreateWithAutoSaveBonesVariable4()
	{
		return createWithAutoSaveBonesMethod_4_;
	}

	public final BMethod getReadDatabaseBonesVariable5()
	{
		return readDatabaseBonesMethod_5_;
	}

	public final BMethod getReadDatabaseFromFileBonesVariable6()
	{
		return readDatabaseFromFileBonesMethod_6_;
	}

	public final BMethod getForceWriteDatabseBonesVariable7()
	{
		return forceWriteDatabseBonesMethod_7_;
	}

	public final BMethod getForceWriteDatabseToFileBonesVariable8()
	{
		return forceWriteDatabseToFileBonesMethod_8_;
	}

	public final InstanceVariable getParent_BonesVariable9()
	{
		return parent_BonesVariable9_;
	}

	public final BConstructor getConstructorBonesVariable10()
	{
		return bonesConstructor_10_;
	}

	public final BMethod getNewChildBonesVariable11()
	{
		return newChildBonesMethod_11_;
	}

	/**
	 * Allocates a fresh array of count empty slots and drops any earlier children, so it must
	 * precede setRootChild. A count of 0 leaves both phase loops empty, and a negative count
	 * throws NegativeArraySizeException.
	 */
	@Override
	public final void setRootChildCount(int count)
	{
		root11Children_ = new RootJavaImplementation[count];
		root11ChildCount_ = count;
	}

	/**
	 * Looks the child up by blockIndex in the shared builder, sets its parent to this element and
	 * stores it in slot childNumber. childNumber must lie in 0 to count-1 of the last
	 * setRootChildCount call, or ArrayIndexOutOfBoundsException follows. Filling the same slot
	 * twice keeps only the later child.
	 */
	@Override
	public final void setRootChild(int childNumber, int blockIndex)
	{
		ShellIntMainJavaBuilder builder = base_;
		RootJavaImplementation childImpl = builder.getDirectRootBlock11(blockIndex);
		childImpl.setParent(this);
		root11Children_[childNumber] = childImpl;
	}

	/**
	 * Returns the raw name, before the capitalising used to build the class name.
	 */
	public final String getNameStringValue()
	{
		return nameValue_;
	}
}
