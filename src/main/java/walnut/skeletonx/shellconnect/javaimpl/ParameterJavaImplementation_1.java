/*
 * Holds a per-node copy of a Parameter record. setLinks ties it to a NodeBuildJavaImplementation
 * parent and to a global ParameterJavaImplementation peer, and its children mirror the peer's
 * children one to one. The constructor creates sixteen empty code blocks and four empty parameter
 * lists. setLinks must be called before buildPrimary, because each child builder asks globalPeer_
 * for its children, and that request builds the peer's children lazily if needed. It must also
 * come before finishPrimary, which attaches this record's parameter lists and code blocks to the
 * parent, four at a time, before finishing each child.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BCodeBlock;
import org.ffd2.bones.base.BPackage;
import org.ffd2.bones.base.BParameters;

/**
 * Unlike the global record class, this one implements no interface and takes its name, tag and
 * type from globalPeer_ rather than its own fields.
 */
public final class ParameterJavaImplementation_1
{
  public String fULL_NAME_ = "[Dual indirection]$node:Parameter";

  public ShellIntMainJavaBuilder base_;
  public boolean doOutput_;
  public ParameterJavaImplementation_1 thisHack_;
  public int myRecordIndex_;
  /**
   * Set only by setLinks; finishElementSet dereferences it, so it must be non-null by then.
   */
  public NodeBuildJavaImplementation parent_;
  /**
   * This is the source of every child count and link target; it must be set before any
   * buildLocalChildren method runs.
   */
  public ParameterJavaImplementation globalPeer_;

  /**
   * finishElementSet sends the sixteen blocks to the parent in groups of four: blocks 0–3 go to
   * the parent's linkedCode2_, 4–7 to linkedCode3_, 8–11 to linkedCode4_ and 12–15 to
   * linkedCode5_.
   */
  public BCodeBlock linkedCode0_;
  public BCodeBlock linkedCode1_;
  public BCodeBlock linkedCode2_;
  public BCodeBlock linkedCode3_;
  public BCodeBlock linkedCode4_;
  public BCodeBlock linkedCode5_;
  public BCodeBlock linkedCode6_;
  public BCodeBlock linkedCode7_;
  public BCodeBlock linkedCode8_;
  public BCodeBlock linkedCode9_;
  public BCodeBlock linkedCode10_;
  public BCodeBlock linkedCode11_;
  public BCodeBlock linkedCode12_;
  public BCodeBlock linkedCode13_;
  public BCodeBlock linkedCode14_;
  public BCodeBlock linkedCode15_;

  /**
   * finishElementSet anchors all four lists, in order, on the parent's parameters1_.
   */
  public BParameters parameters0_;
  public BParameters parameters1_;
  public BParameters parameters2_;
  public BParameters parameters3_;
  public IntTypeJavaImplementation_2 []intType28LocalChildren_;
  /**
   * -1 means this group has not been built; once built, it holds the number of children copied
   * from the peer.
   */
  public int intType28LocalChildCount_;
  public StringTypeJavaImplementation_2 []stringType29LocalChildren_;
  public int stringType29LocalChildCount_;
  public DoubleTypeJavaImplementation_2 []doubleType30LocalChildren_;
  public int doubleType30LocalChildCount_;
  public BooleanTypeJavaImplementation_2 []booleanType31LocalChildren_;
  public int booleanType31LocalChildCount_;


  // *****************************************************
  // * Constructor
  // *****************************************************
  public ParameterJavaImplementation_1
  ( ShellIntMainJavaBuilder buildbase,
    boolean doOutput,
    int myRecordIndex )
  {
    myRecordIndex_ = myRecordIndex;
    base_ = buildbase;
    doOutput_ = doOutput; 

    thisHack_ = this;

    // This uses the same -1 sentinel as the global record, so the lazy builders run once and
    // finishPrimary skips groups that were never built.
    intType28LocalChildCount_ = -1;
    stringType29LocalChildCount_ = -1;
    doubleType30LocalChildCount_ = -1;
    booleanType31LocalChildCount_ = -1;

    // The blocks and lists are created up front so they already exist, empty, whenever
    // finishElementSet hands them to the parent.
    linkedCode0_ = new BCodeBlock();
    linkedCode1_ = new BCodeBlock();
    linkedCode2_ = new BCodeBlock();
    linkedCode3_ = new BCodeBlock();
    linkedCode4_ = new BCodeBlock();
    linkedCode5_ = new BCodeBlock();
    linkedCode6_ = new BCodeBlock();
    linkedCode7_ = new BCodeBlock();
    linkedCode8_ = new BCodeBlock();
    linkedCode9_ = new BCodeBlock();
    linkedCode10_ = new BCodeBlock();
    linkedCode11_ = new BCodeBlock();
    linkedCode12_ = new BCodeBlock();
    linkedCode13_ = new BCodeBlock();
    linkedCode14_ = new BCodeBlock();
    linkedCode15_ = new BCodeBlock();
    parameters0_ = new BParameters();
    parameters1_ = new BParameters();
    parameters2_ = new BParameters();
    parameters3_ = new BParameters();
  }

  public final ShellIntMainJavaBuilder getBuilderBase()
  {
    return base_;
  }

  /**
   * Has nothing to resolve, since the type data is reached through globalPeer_ instead.
   */
  public final void setup()
  {

  }

  public final void doSearches()
  {
  }

  /**
   * Builds and primary-builds the children in the same fixed order as the global record; a
   * repeated call does not recreate the children.
   */
  final public void buildPrimary( BPackage basis )
  {
    doSearches();

    buildElementSet( basis );

    int childCount0 = buildLocalChildrenIntType28();
    doSearches();
    for( int index0 = 0; index0 < childCount0; index0++ )
    {
      IntTypeJavaImplementation_2 intTypeChild;
      intTypeChild = intType28LocalChildren_[ index0 ];
      intTypeChild.buildPrimary( basis );
    }

    int childCount1 = buildLocalChildrenStringType29();
    doSearches();
    for( int index0 = 0; index0 < childCount1; index0++ )
    {
      StringTypeJavaImplementation_2 stringTypeChild;
      stringTypeChild = stringType29LocalChildren_[ index0 ];
      stringTypeChild.buildPrimary( basis );
    }

    int childCount2 = buildLocalChildrenDoubleType30();
    doSearches();
    for( int index0 = 0; index0 < childCount2; index0++ )
    {
      DoubleTypeJavaImplementation_2 doubleTypeChild;
      doubleTypeChild = doubleType30LocalChildren_[ index0 ];
      doubleTypeChild.buildPrimary( basis );
    }

    int childCount3 = buildLocalChildrenBooleanType31();
    doSearches();
    for( int index0 = 0; index0 < childCount3; index0++ )
    {
      BooleanTypeJavaImplementation_2 booleanTypeChild;
      booleanTypeChild = booleanType31LocalChildren_[ index0 ];
      booleanTypeChild.buildPrimary( basis );
    }

    doSearches();
    doSearches();
  }

  // *****************************************************
  // * Finish primary building this record
  // *****************************************************
  final public void finishPrimary()
  {
    // This record's code blocks and parameter lists are attached to the parent before any child's
    // finishPrimary runs.
    finishElementSet();

    // This loops to the stored count, so a group that was never built (-1) is skipped.
    for( int index0 = 0; index0 < intType28LocalChildCount_ ; index0++ )
    {
      IntTypeJavaImplementation_2 intTypeChild;
      intTypeChild = intType28LocalChildren_[ index0 ];
      intTypeChild.finishPrimary();
    }

    for( int index0 = 0; index0 < stringType29LocalChildCount_ ; index0++ )
    {
      StringTypeJavaImplementation_2 stringTypeChild;
      stringTypeChild = stringType29LocalChildren_[ index0 ];
      stringTypeChild.finishPrimary();
    }

    for( int index0 = 0; index0 < doubleType30LocalChildCount_ ; index0++ )
    {
      DoubleTypeJavaImplementation_2 doubleTypeChild;
      doubleTypeChild = doubleType30LocalChildren_[ index0 ];
      doubleTypeChild.finishPrimary();
    }

    for( int index0 = 0; index0 < booleanType31LocalChildCount_ ; index0++ )
    {
      BooleanTypeJavaImplementation_2 booleanTypeChild;
      booleanTypeChild = booleanType31LocalChildren_[ index0 ];
      booleanTypeChild.finishPrimary();
    }
  }

  final public void buildElementSet( BPackage basis )
  {
  }

  final public void finishElementSet()
  {
    // Anchor the parameter links on the parent
    BParameters upLink = parent_.parameters1_;
    // Each of the four lists is anchored in turn on one shared parent list, parameters1_.
    upLink.setAnchor( parameters0_ );
    upLink.setAnchor( parameters1_ );
    upLink.setAnchor( parameters2_ );
    upLink.setAnchor( parameters3_ );

    // Insert the linked code into the parent's code blocks
    BCodeBlock upLink0 = parent_.linkedCode2_;
    upLink0.insertCode( linkedCode0_ );
    upLink0.insertCode( linkedCode1_ );
    upLink0.insertCode( linkedCode2_ );
    upLink0.insertCode( linkedCode3_ );

    BCodeBlock upLink1 = parent_.linkedCode3_;
    upLink1.insertCode( linkedCode4_ );
    upLink1.insertCode( linkedCode5_ );
    upLink1.insertCode( linkedCode6_ );
    upLink1.insertCode( linkedCode7_ );

    BCodeBlock upLink2 = parent_.linkedCode4_;
    upLink2.insertCode( linkedCode8_ );
    upLink2.insertCode( linkedCode9_ );
    upLink2.insertCode( linkedCode10_ );
    upLink2.insertCode( linkedCode11_ );

    BCodeBlock upLink3 = parent_.linkedCode5_;
    upLink3.insertCode( linkedCode12_ );
    upLink3.insertCode( linkedCode13_ );
    upLink3.insertCode( linkedCode14_ );
    upLink3.insertCode( linkedCode15_ );
  }

  /**
   * This must be called before buildPrimary and finishPrimary, because both paths dereference
   * these fields.
   */
  public final void setLinks( NodeBuildJavaImplementation parentSubject, ParameterJavaImplementation globalSubject )
  {
    parent_ = parentSubject;
    globalPeer_ = globalSubject;
  }

  public final int buildLocalChildrenIntType28()
  {
    if ( intType28LocalChildCount_ < 0 )
    { // Build child elements
      // Calling the peer's builder makes sure the peer's children exist whatever order the two
      // records are built in. For example, if the peer's type has 2 int children, the peer builds
      // 2 and this copy builds 2, each linked to the peer child at the same index.
      int arrayCount = globalPeer_.buildLocalChildrenIntType17();
      IntTypeJavaImplementation_1[] linkarray = globalPeer_.intType17LocalChildren_;

      intType28LocalChildren_ = new IntTypeJavaImplementation_2[ arrayCount ];
      intType28LocalChildCount_ = arrayCount;

      for( int index0 = 0; index0 < arrayCount; index0++ )
      { // Create the object
        IntTypeJavaImplementation_2 elementObject;
        elementObject = new IntTypeJavaImplementation_2( base_, this.doOutput_, 0 );
        intType28LocalChildren_[ index0 ] = elementObject;
        // Links each new child to this record as parent and to its matching global child.
        elementObject.setLinks( this, linkarray[ index0 ] );
      } // Create the object
    } // Build child elements

    return intType28LocalChildCount_;
  }

  /**
   * Returns null until buildLocalChildrenIntType28 has run.
   */
  public final IntTypeJavaImplementation_2 [] getIntTypeBuiltLocalRefChildren28()
  {
    return intType28LocalChildren_;
  }

  public final int buildLocalChildrenStringType29()
  {
    if ( stringType29LocalChildCount_ < 0 )
    { // Build child elements
      // Works the same way as the int builder, mirroring the peer's string children.
      int arrayCount = globalPeer_.buildLocalChildrenStringType18();
      StringTypeJavaImplementation_1[] linkarray = globalPeer_.stringType18LocalChildren_;

      stringType29LocalChildren_ = new StringTypeJavaImplementation_2[ arrayCount ];
      stringType29LocalChildCount_ = arrayCount;

      for( int index0 = 0; index0 < arrayCount; index0++ )
      { // Create the object
        StringTypeJavaImplementation_2 elementObject;
        elementObject = new StringTypeJavaImplementation_2( base_, this.doOutput_, 0 );
        stringType29LocalChildren_[ index0 ] = elementObject;
        elementObject.setLinks( this, linkarray[ index0 ] );
      } // Create the object
    } // Build child elements

    return stringType29LocalChildCount_;
  }

  public final StringTypeJavaImplementation_2 [] getStringTypeBuiltLocalRefChildren29()
  {
    return stringType29LocalChildren_;
  }

  public final int buildLocalChildrenDoubleType30()
  {
    if ( doubleType30LocalChildCount_ < 0 )
    { // Build child elements
      // Works the same way as the int builder, mirroring the peer's double children.
      int arrayCount = globalPeer_.buildLocalChildrenDoubleType19();
      DoubleTypeJavaImplementation_1[] linkarray = globalPeer_.doubleType19LocalChildren_;

      doubleType30LocalChildren_ = new DoubleTypeJavaImplementation_2[ arrayCount ];
      doubleType30LocalChildCount_ = arrayCount;

      for( int index0 = 0; index0 < arrayCount; index0++ )
      { // Create the object
        DoubleTypeJavaImplementation_2 elementObject;
        elementObject = new DoubleTypeJavaImplementation_2( base_, this.doOutput_, 0 );
        doubleType30LocalChildren_[ index0 ] = elementObject;
        elementObject.setLinks( this, linkarray[ index0 ] );
      } // Create the object
    } // Build child elements

    return doubleType30LocalChildCount_;
  }

  public final DoubleTypeJavaImplementation_2 [] getDoubleTypeBuiltLocalRefChildren30()
  {
    return doubleType30LocalChildren_;
  }

  public final int buildLocalChildrenBooleanType31()
  {
    if ( booleanType31LocalChildCount_ < 0 )
    { // Build child elements
      // Works the same way as the int builder, mirroring the peer's boolean children.
      int arrayCount = globalPeer_.buildLocalChildrenBooleanType20();
      BooleanTypeJavaImplementation_1[] linkarray = globalPeer_.booleanType20LocalChildren_;

      booleanType31LocalChildren_ = new BooleanTypeJavaImplementation_2[ arrayCount ];
      booleanType31LocalChildCount_ = arrayCount;

      for( int index0 = 0; index0 < arrayCount; index0++ )
      { // Create the object
        BooleanTypeJavaImplementation_2 elementObject;
        elementObject = new BooleanTypeJavaImplementation_2( base_, this.doOutput_, 0 );
        booleanType31LocalChildren_[ index0 ] = elementObject;
        elementObject.setLinks( this, linkarray[ index0 ] );
      } // Create the object
    } // Build child elements

    return booleanType31LocalChildCount_;
  }

  public final BooleanTypeJavaImplementation_2 [] getBooleanTypeBuiltLocalRefChildren31()
  {
    return booleanType31LocalChildren_;
  }

}
