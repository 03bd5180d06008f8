/*
 * Generates, for one index-by declaration, a public lookup method on a node-data class. The method
 * walks parent_'s children list from the last element down and returns the first child it meets
 * with match set true, or null if none matches. buildPrimary first runs doSearches to find the
 * parameter whose name equals the index name. It then creates the empty method in buildElementSet,
 * and mirrors that parameter's int, double, boolean and string children into local wrappers,
 * building each one. finishPrimary must come afterwards: it fills in the return type, parameters
 * and body, then finishes the wrappers in the same type order.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.ArgumentSet;
import org.ffd2.bones.base.BCodeBlock;
import org.ffd2.bones.base.BParameters;
import org.ffd2.bones.base.ForBlock;
import org.ffd2.bones.base.LocalVariableDeclaration;
import org.ffd2.bones.base.TypeSettable;

/**
 * The global peer's own global peer supplies the child and index names, while parent_ supplies the
 * children list variable and, through three parent links, the class that receives the method.
 */
public final class IndexByJavaImplementation_2 {
	/**
	 * Descriptive label only; nothing in this class reads it.
	 */
	public String fULL_NAME_=
				"[Dual indirection]$childNode:IndexBy";
	public walnut.skeletonx.shellconnect.javaimpl.ShellIntMainJavaBuilder base_;
	public final ShellIntMainJavaBuilder getBuilderBase() { return base_; }
	public boolean doOutput_;
	/**
	 * Holds this so that the wrappers created in the buildLocalChildren methods can be linked back
	 * to this instance.
	 */
	public IndexByJavaImplementation_2 thisHack_;
	public int myRecordIndex_;
	/**
	 * setLinks must run before buildPrimary, since the search and buildElementSet dereference
	 * parent_ and globalPeer_.
	 */
	public IndexByJavaImplementation_2(ShellIntMainJavaBuilder base, boolean doOutput, int myRecordIndex) {
		myRecordIndex_=myRecordIndex;
		base_=base;
		doOutput_=doOutput;
		thisHack_=this;
	}
	public final void setup() {
	}
	/**
	 * Only the parameter search runs here; it returns immediately after a record has been found,
	 * so the repeated calls in buildPrimary are cheap after the first success.
	 */
	public final void doSearches() {
		doRecordSearch0();
	}
	public final void buildPrimary(
										org.ffd2.bones.base.BPackage packageAccessBase
			) {
		org.ffd2.bones.base.BPackage packageAccess =
				packageAccessBase;
		// Locates the parameter record before anything reads foundRecord0_.
		doSearches();
		buildElementSet(packageAccess);
		// Requires foundRecord0_ to be set by now, because each buildLocalChildren method
		// dereferences it on its first call.
		buildLocalChildrenIntType36();
		doSearches();
		{
			int lcrs=0;
			// Every int wrapper is built against the same package base; the double, boolean and
			// string groups below repeat this pattern in that fixed order.
			for(;lcrs<
			intType36LocalChildCount_;lcrs=lcrs+
					1) {
				walnut.skeletonx.shellconnect.javaimpl.IntTypeJavaImplementation_3 blockLCRs
				=intType36LocalChildren_[lcrs];
				blockLCRs.buildPrimary(packageAccessBase);
			}
		}
		buildLocalChildrenDoubleType37();
		doSearches();
		{
			int lcrs=0;
			for(;lcrs<
			doubleType37LocalChildCount_;lcrs=lcrs+
					1) {
				walnut.skeletonx.shellconnect.javaimpl.DoubleTypeJavaImplementation_3 blockLCRs
				=doubleType37LocalChildren_[lcrs];
				blockLCRs.buildPrimary(packageAccessBase);
			}
		}
		buildLocalChildrenBooleanType38();
		doSearches();
		{
			int lcrs=0;
			for(;lcrs<
			booleanType38LocalChildCount_;lcrs=lcrs+
					1) {
				walnut.skeletonx.shellconnect.javaimpl.BooleanTypeJavaImplementation_3 blockLCRs
				=booleanType38LocalChildren_[lcrs];
				blockLCRs.buildPrimary(packageAccessBase);
			}
		}
		buildLocalChildrenStringType39();
		doSearches();
		{
			int lcrs=0;
			for(;lcrs<
			stringType39LocalChildCount_;lcrs=lcrs+
					1) {
				walnut.skeletonx.shellconnect.javaimpl.StringTypeJavaImplementation_3 blockLCRs
				=stringType39LocalChildren_[lcrs];
				blockLCRs.buildPrimary(packageAccessBase);
			}
		}
		doSearches();
		doSearches();
	}
	/**
	 * Must follow buildPrimary, since it uses the method, code block and local variables made by
	 * buildElementSet; a child group that was never built keeps count -1, so its loop runs zero
	 * times.
	 */
	public final void finishPrimary(
	) {
		finishElementSet();
		{
			walnut.skeletonx.shellconnect.javaimpl.IntTypeJavaImplementation_3 block=null;
			int lcr=0;
			int childCount=
			intType36LocalChildCount_;
			for(;lcr<
					childCount;lcr=lcr+1) {
				block=intType36LocalChildren_[lcr];
				block.finishPrimary();
			}
		}
		{
			walnut.skeletonx.shellconnect.javaimpl.DoubleTypeJavaImplementation_3 block=null;
			int lcr=0;
			int childCount=
			doubleType37LocalChildCount_;
			for(;lcr<
					childCount;lcr=lcr+1) {
				block=doubleType37LocalChildren_[lcr];
				block.finishPrimary();
			}
		}
		{
			walnut.skeletonx.shellconnect.javaimpl.BooleanTypeJavaImplementation_3 block=null;
			int lcr=0;
			int childCount=
			booleanType38LocalChildCount_;
			for(;lcr<
					childCount;lcr=lcr+1) {
				block=booleanType38LocalChildren_[lcr];
				block.finishPrimary();
			}
		}
		{
			walnut.skeletonx.shellconnect.javaimpl.StringTypeJavaImplementation_3 block=null;
			int lcr=0;
			int childCount=
			stringType39LocalChildCount_;
			for(;lcr<
					childCount;lcr=lcr+1) {
				block=stringType39LocalChildren_[lcr];
				block.finishPrimary();
			}
		}
	}
	/**
	 * The four declarations are only created here; their names, types and initial values are set
	 * in finishElementSet.
	 */
	public final void buildElementSet(
					org.ffd2.bones.base.BPackage packageAccess
	) {
		numberOfChildrenLocalVariable9_=new
		org.ffd2.bones.base.LocalVariableDeclaration();
			childLocalVariable10_=new
		org.ffd2.bones.base.LocalVariableDeclaration();
			matchLocalVariable11_=new
		org.ffd2.bones.base.LocalVariableDeclaration();
			iLocalVariable12_=new
		org.ffd2.bones.base.LocalVariableDeclaration();
			{
			org.ffd2.solar.general.SimpleStringBuffer buf=
			new org.ffd2.solar.general.SimpleStringBuffer();
			// The name is the literal get, the child name through appendCapitalised, the literal
			// By, then the index name through appendCapitalised.
			buf.append("get");
			buf.appendCapitalised(globalPeer_.globalPeer_.parent_.parent_.childNameValue_);
			buf.append("By");
			buf.appendCapitalised(globalPeer_.globalPeer_.indexNameValue_);
			java.lang.String methodName=
					buf.toString();
			org.ffd2.bones.base.BMethod bonesMethod =
			new org.ffd2.bones.base.BMethod(methodName);
			getByIndexBonesMethod_0_ =
			bonesMethod;
			// The method is registered before its body exists; finishElementSet fills it through
			// the saved method and code block fields.
			parent_.parent_.parent_.nodeDataBonesClass_.addInstanceMethod(bonesMethod);
			getByIndexMethodCodeBlock_0_=
			bonesMethod.getCodeBlock();
			bonesMethod.setPublic();
			}
	}
	/**
	 * Emits, in Java terms: int numberOfChildren = list.size(); for (int i = numberOfChildren - 1;
	 * i >= 0; i--) { T child = list.get(i); boolean match = false; [linked code] if (match) return
	 * child; } return null; where list is parent_'s children variable and T the child node-data
	 * class.
	 */
	public final void finishElementSet(
	) {
		org.ffd2.bones.base.BParameters target=null;
		// parameters0_ to parameters3_ are each passed to setAnchor on parameters4_, which the
		// generated method's own parameter list is then anchored to.
		target=parameters4_;
		{
			org.ffd2.bones.base.BParameters anchor =
			parameters0_;
			target.setAnchor(anchor);
			anchor = parameters1_;
			target.setAnchor(anchor);
			anchor = parameters2_;
			target.setAnchor(anchor);
			anchor = parameters3_;
			target.setAnchor(anchor);
		}
		org.ffd2.bones.base.TypeSettable methodResultType=
		getByIndexBonesMethod_0_.getReturnTypeSettable();
		methodResultType.setResultType(
				globalPeer_.globalPeer_.parent_.parent_.childNodeValue_.nodeDataGlobalClassReference_);
		org.ffd2.bones.base.BParameters parameters=
		getByIndexBonesMethod_0_.getParameters();
		parameters.setAnchor(target);
		org.ffd2.bones.base.LocalVariableDeclaration localVar 
		=numberOfChildrenLocalVariable9_;
		// Declared first in the method block, so it precedes the loop whose start value reads it.
		getByIndexMethodCodeBlock_0_.addDeclareVariable(localVar);
		TypeSettable typeSettableHG=localVar.getTypeSettable();
		typeSettableHG.setIntResultType();
		localVar.setName("numberOfChildren");
		org.ffd2.bones.base.BExpression initialValEX=
		localVar.createValue();
		initialValEX.variable(parent_.children_BonesVariable0_);
		initialValEX.chain();
		initialValEX.externalMethodCall("size");
		// The loop is added to the method block before its condition, update and body are
		// configured; all later edits go through forBlockHG.
		ForBlock forBlockHG=forBlock0_;
		getByIndexMethodCodeBlock_0_.addForBlock(forBlockHG);
		{
		org.ffd2.bones.base.BExpression termVal=
		forBlockHG.getTerminateConditional();
		{
			org.ffd2.bones.base.BExpression termCompSideA=
			new org.ffd2.bones.base.BExpression();
			org.ffd2.bones.base.BExpression termCompSideB=
			new org.ffd2.bones.base.BExpression();
			// The condition i >= 0 stops after index 0, so an empty list (size 0, i starts at -1)
			// skips the body and the method returns null.
			termCompSideA.variable(iLocalVariable12_);
			termCompSideB.primitiveInt(0);
			termVal.binary(termCompSideA,
					">=",
					termCompSideB);
		}
		}
		{
		org.ffd2.bones.base.BExpression loopVal=
		forBlockHG.getLoopConditional();
		{
			// two nested post-unary "-" give the decrement i--
			org.ffd2.bones.base.BExpression loopMid=
			new org.ffd2.bones.base.BExpression();
			org.ffd2.bones.base.BExpression loopEnd=
			new org.ffd2.bones.base.BExpression();
			loopEnd.variable(iLocalVariable12_);
			loopMid.postUnary(loopEnd,
					"-");
			loopVal.postUnary(loopMid,
					"-");
		}
		}
		{
		LocalVariableDeclaration initialVarHG=
		iLocalVariable12_;
		initialVarHG.setName("i");
		forBlockHG.addInitialVariable(initialVarHG);
		typeSettableHG=initialVarHG.getTypeSettable();
		typeSettableHG.setIntResultType();
		{
			org.ffd2.bones.base.BExpression initialVal=
			initialVarHG.createValue();
			{
				org.ffd2.bones.base.BExpression initCompSideA=
				new org.ffd2.bones.base.BExpression();
				org.ffd2.bones.base.BExpression initCompSideB=
				new org.ffd2.bones.base.BExpression();
				// Start value numberOfChildren - 1: with 3 children, i takes 2, 1, 0.
				initCompSideA.variable(numberOfChildrenLocalVariable9_);
				initCompSideB.primitiveInt(1);
				initialVal.binary(initCompSideA,
						"-",
						initCompSideB);
			}
		}
		}
		org.ffd2.bones.base.BCodeBlock mainCodeBlock=
		forBlockHG.getMainCode();
		{
			// child and match are declared in the loop body before linkedCode0_ is inserted, so
			// code placed in the linked slots comes after both declarations.
			org.ffd2.bones.base.LocalVariableDeclaration local2HoldVar =
			childLocalVariable10_;
			mainCodeBlock.addDeclareVariable(local2HoldVar);
		
		} {
			org.ffd2.bones.base.TypeSettable localChild =
			childLocalVariable10_.getTypeSettable();
			localChild.setResultType(
				globalPeer_.globalPeer_.parent_.parent_.childNodeValue_.nodeDataGlobalClassReference_);
		}
		childLocalVariable10_.setName("child");
		{
			org.ffd2.bones.base.BExpression initialVal=
			childLocalVariable10_.createValue();
			{
			initialVal.variable(parent_.children_BonesVariable0_);
			initialVal.chain();
			ArgumentSet arguments=
			initialVal.externalMethodCall("get");
			org.ffd2.bones.base.BExpression expression=
			arguments.addNewArgument();
			expression.variable(iLocalVariable12_);
			}
		
		} {
			org.ffd2.bones.base.LocalVariableDeclaration local2HoldVar =
			matchLocalVariable11_;
			mainCodeBlock.addDeclareVariable(local2HoldVar);
		
		} {
			org.ffd2.bones.base.TypeSettable localBoolean =
			matchLocalVariable11_.getTypeSettable();
			localBoolean.setBooleanResultType();
		}
		matchLocalVariable11_.setName("match");
		{
			org.ffd2.bones.base.BExpression initialVal=
			matchLocalVariable11_.createValue();
			// match starts false on every pass, so unless code in the linked slots sets it, the
			// loop never returns a child.
			initialVal.primitiveBoolean(false);
		
		}
		// linkedCode0_ sits between the declarations and the if; linkedCode1_ to linkedCode4_ are
		// appended into it at the end of this method, in that order.
		mainCodeBlock.insertCode(linkedCode0_);
		{
		org.ffd2.bones.base.IfBlock ifBlock=
		mainCodeBlock.ifBlock();
		{
			org.ffd2.bones.base.BExpression conditional =
			ifBlock.getConditional();
			conditional.variable(matchLocalVariable11_);
		
		} {
			org.ffd2.bones.base.BCodeBlock trueBlock =
			ifBlock.getTrueCode();
			org.ffd2.bones.base.BExpression valueEX=
			trueBlock.returnNormal();
			valueEX.variable(childLocalVariable10_);
		
		}
		}
		{
			// Reached only when no pass of the loop returned a child.
			org.ffd2.bones.base.BExpression returnValueEX =
			getByIndexMethodCodeBlock_0_.returnNormal();
			returnValueEX.setNull();
		
		}
		{
			org.ffd2.bones.base.BCodeBlock threadInsertSlot =
			linkedCode0_;
			threadInsertSlot.insertCode(linkedCode1_);
			threadInsertSlot.insertCode(linkedCode2_);
			threadInsertSlot.insertCode(linkedCode3_);
			threadInsertSlot.insertCode(linkedCode4_);
		
		
		}
	}
	/**
	 * Searches the parameter children of the child node reached through parent_'s global peer for
	 * the one whose name equals the index name, and stores it with its position.
	 */
	public final void doRecordSearch0() {
		// Once a record is found the search is never repeated, even though doSearches runs many
		// times.
		if(foundRecord0_!=null) return;
		ParameterJavaImplementation[] testChildren=null;
		int count=parent_.globalPeer_.parent_.childNodeValue_.parameter2ChildCount_;
		// A negative count leaves foundRecord0_ null, so a later doSearches call retries.
		if(count<0)
				return;
		testChildren
				=parent_.globalPeer_.parent_.childNodeValue_.parameter2Children_;
		// An empty set is only logged; the loop then runs zero times and the not-found message
		// below is logged as well.
		if(count==0)
			org.ffd2.solar.general.Debug.println(
				new java.lang.Object[] {"==== test children not found:",
		count,
		" at line ",
		461});
		ParameterJavaImplementation foundRecord = null;
		// scans the whole set downwards, so the lowest matching index is kept
		for(int sr=count-1;sr>=0;--sr) {
			foundRecord=testChildren[sr];
			boolean match=true;
			// String.equals is case-sensitive, so an index name that differs only in case does not
			// match.
			java.lang.String query=
			globalPeer_.globalPeer_.getIndexNameStringValue();
			java.lang.String test=
			foundRecord.getParameterNameStringValue();
			if(match
					&&!query.equals(test))
				match=false;
			if(match) {
			// Example: names [a, k, k] with query k are visited at 2 and then 1, leaving index 1
			// stored.
			foundRecordIndex0_=sr;
			foundRecord0_=foundRecord;
			}
		}
		if(foundRecord0_==null)
			org.ffd2.solar.general.Debug.println(
				new java.lang.Object[] {"==== test children not found in queried set:",
		count,
		" at line ",
		461});
	}
	/**
	 * Sets the two links that every search and build step reads; neither is checked for null.
	 */
	public final void setLinks(MultiJavaImplementation_1 parentIN,
						walnut.skeletonx.shellconnect.javaimpl.IndexByJavaImplementation_1 globalPeerIN) {
		parent_=parentIN;
		globalPeer_=globalPeerIN;
	}
	/**
	 * Returns null until buildElementSet has run.
	 */
	public final org.ffd2.bones.base.BMethod getGetByIndexBonesVariable0() {
		return getByIndexBonesMethod_0_;
	}
	public MultiJavaImplementation_1 parent_;
	public walnut.skeletonx.shellconnect.javaimpl.IndexByJavaImplementation_1 globalPeer_;
	/**
	 * Empty code slots made with the object; finishElementSet places linkedCode0_ in the loop body
	 * and nests the other four inside it.
	 */
	public BCodeBlock linkedCode0_=new org.ffd2.bones.base.BCodeBlock();
	public BCodeBlock linkedCode1_=new org.ffd2.bones.base.BCodeBlock();
	public BCodeBlock linkedCode2_=new org.ffd2.bones.base.BCodeBlock();
	public BCodeBlock linkedCode3_=new org.ffd2.bones.base.BCodeBlock();
	public BCodeBlock linkedCode4_=new org.ffd2.bones.base.BCodeBlock();
	/**
	 * parameters4_ is anchored to each of the other four sets and becomes the anchor of the
	 * generated method's parameters.
	 */
	public BParameters parameters4_=new org.ffd2.bones.base.BParameters();
	public BParameters parameters0_=new org.ffd2.bones.base.BParameters();
	public BParameters parameters1_=new org.ffd2.bones.base.BParameters();
	public BParameters parameters2_=new org.ffd2.bones.base.BParameters();
	public BParameters parameters3_=new org.ffd2.bones.base.BParameters();
	/**
	 * Made with the object and configured in finishElementSet, which names and types
	 * iLocalVariable12_ as the loop variable i.
	 */
	public ForBlock forBlock0_ =
		new org.ffd2.bones.base.ForBlock();
	/**
	 * Null until buildElementSet runs; finishElementSet reads all four, so it must run afterwards.
	 */
	public LocalVariableDeclaration numberOfChildrenLocalVariable9_;
	public LocalVariableDeclaration childLocalVariable10_;
	public LocalVariableDeclaration matchLocalVariable11_;
	public LocalVariableDeclaration iLocalVariable12_;
	/**
	 * Position of the matched parameter in the searched array; stays 0 while nothing has matched.
	 */
	public int foundRecordIndex0_;
	public ParameterJavaImplementation foundRecord0_;
	public org.ffd2.bones.base.BMethod getByIndexBonesMethod_0_;
	public org.ffd2.bones.base.BCodeBlock getByIndexMethodCodeBlock_0_;
	public walnut.skeletonx.shellconnect.javaimpl.IntTypeJavaImplementation_3[] intType36LocalChildren_;
	/**
	 * -1 marks the array as not yet built; a value of 0 or more is the count once built.
	 */
	public int intType36LocalChildCount_=-1;
	/**
	 * On the first call, builds one wrapper per int child of foundRecord0_, each made with record
	 * index 0 and linked to this object and the base child at the same position; e.g. 3 base
	 * children give a 3-slot array and count 3, and later calls return 3 without rebuilding.
	 */
	public final int buildLocalChildrenIntType36() {
		if(intType36LocalChildCount_<0) {
			int baseChildCountLCR=
			foundRecord0_.buildLocalChildrenIntType17();
			walnut.skeletonx.shellconnect.javaimpl.IntTypeJavaImplementation_1[] baseChildrenLCR=
			foundRecord0_.intType17LocalChildren_;
			intType36LocalChildren_=
				new walnut.skeletonx.shellconnect.javaimpl.IntTypeJavaImplementation_3[
					baseChildCountLCR];
			intType36LocalChildCount_=baseChildCountLCR;
			int lcr=0;
			for(;lcr<baseChildCountLCR;lcr=lcr+1) {
				walnut.skeletonx.shellconnect.javaimpl.IntTypeJavaImplementation_3 blockLCR =
					new walnut.skeletonx.shellconnect.javaimpl.IntTypeJavaImplementation_3(
						base_,
						doOutput_, 0
						);
				intType36LocalChildren_[lcr]=blockLCR;
				blockLCR.setLinks(thisHack_, baseChildrenLCR[lcr]);
			}
		}
		return intType36LocalChildCount_;
	}
	/**
	 * Null until buildLocalChildrenIntType36 has run.
	 */
	public final
	walnut.skeletonx.shellconnect.javaimpl.IntTypeJavaImplementation_3[] getIntTypeBuiltLocalRefChildren36() {
		return intType36LocalChildren_;
	}
	public walnut.skeletonx.shellconnect.javaimpl.DoubleTypeJavaImplementation_3[] doubleType37LocalChildren_;
	public int doubleType37LocalChildCount_=-1;
	/**
	 * Same lazy scheme as the int builder, applied to foundRecord0_'s double children.
	 */
	public final int buildLocalChildrenDoubleType37() {
		if(doubleType37LocalChildCount_<0) {
			int baseChildCountLCR=
			foundRecord0_.buildLocalChildrenDoubleType19();
			walnut.skeletonx.shellconnect.javaimpl.DoubleTypeJavaImplementation_1[] baseChildrenLCR=
			foundRecord0_.doubleType19LocalChildren_;
			doubleType37LocalChildren_=
				new walnut.skeletonx.shellconnect.javaimpl.DoubleTypeJavaImplementation_3[
					baseChildCountLCR];
			doubleType37LocalChildCount_=baseChildCountLCR;
			int lcr=0;
			for(;lcr<baseChildCountLCR;lcr=lcr+1) {
				walnut.skeletonx.shellconnect.javaimpl.DoubleTypeJavaImplementation_3 blockLCR =
					new walnut.skeletonx.shellconnect.javaimpl.DoubleTypeJavaImplementation_3(
						base_,
						doOutput_, 0
						);
				doubleType37LocalChildren_[lcr]=blockLCR;
				blockLCR.setLinks(thisHack_, baseChildrenLCR[lcr]);
			}
		}
		return doubleType37LocalChildCount_;
	}
	public final
	walnut.skeletonx.shellconnect.javaimpl.DoubleTypeJavaImplementation_3[] getDoubleTypeBuiltLocalRefChildren37() {
		return doubleType37LocalChildren_;
	}
	public walnut.skeletonx.shellconnect.javaimpl.BooleanTypeJavaImplementation_3[] booleanType38LocalChildren_;
	public int booleanType38LocalChildCount_=-1;
	/**
	 * Same lazy scheme as the int builder, applied to foundRecord0_'s boolean children.
	 */
	public final int buildLocalChildrenBooleanType38() {
		if(booleanType38LocalChildCount_<0) {
			int baseChildCountLCR=
			foundRecord0_.buildLocalChildrenBooleanType20();
			walnut.skeletonx.shellconnect.javaimpl.BooleanTypeJavaImplementation_1[] baseChildrenLCR=
			foundRecord0_.booleanType20LocalChildren_;
			booleanType38LocalChildren_=
				new walnut.skeletonx.shellconnect.javaimpl.BooleanTypeJavaImplementation_3[
					baseChildCountLCR];
			booleanType38LocalChildCount_=baseChildCountLCR;
			int lcr=0;
			for(;lcr<baseChildCountLCR;lcr=lcr+1) {
				walnut.skeletonx.shellconnect.javaimpl.BooleanTypeJavaImplementation_3 blockLCR =
					new walnut.skeletonx.shellconnect.javaimpl.BooleanTypeJavaImplementation_3(
						base_,
						doOutput_, 0
						);
				booleanType38LocalChildren_[lcr]=blockLCR;
				blockLCR.setLinks(thisHack_, baseChildrenLCR[lcr]);
			}
		}
		return booleanType38LocalChildCount_;
	}
	public final
	walnut.skeletonx.shellconnect.javaimpl.BooleanTypeJavaImplementation_3[] getBooleanTypeBuiltLocalRefChildren38() {
		return booleanType38LocalChildren_;
	}
	public walnut.skeletonx.shellconnect.javaimpl.StringTypeJavaImplementation_3[] stringType39LocalChildren_;
	public int stringType39LocalChildCount_=-1;
	/**
	 * Same lazy scheme as the int builder, applied to foundRecord0_'s string children.
	 */
	public final int buildLocalChildrenStringType39() {
		if(stringType39LocalChildCount_<0) {
			int baseChildCountLCR=
			foundRecord0_.buildLocalChildrenStringType18();
			walnut.skeletonx.shellconnect.javaimpl.StringTypeJavaImplementation_1[] baseChildrenLCR=
			foundRecord0_.stringType18LocalChildren_;
			stringType39LocalChildren_=
				new walnut.skeletonx.shellconnect.javaimpl.StringTypeJavaImplementation_3[
					baseChildCountLCR];
			stringType39LocalChildCount_=baseChildCountLCR;
			int lcr=0;
			for(;lcr<baseChildCountLCR;lcr=lcr+1) {
				walnut.skeletonx.shellconnect.javaimpl.StringTypeJavaImplementation_3 blockLCR =
					new walnut.skeletonx.shellconnect.javaimpl.StringTypeJavaImplementation_3(
						base_,
						doOutput_, 0
						);
				stringType39LocalChildren_[lcr]=blockLCR;
				blockLCR.setLinks(thisHack_, baseChildrenLCR[lcr]);
			}
		}
		return stringType39LocalChildCount_;
	}
	public final
	walnut.skeletonx.shellconnect.javaimpl.StringTypeJavaImplementation_3[] getStringTypeBuiltLocalRefChildren39() {
		return stringType39LocalChildren_;
	}
}
