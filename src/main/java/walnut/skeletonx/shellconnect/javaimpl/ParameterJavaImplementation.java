/*
 * Holds one Parameter record (a name, a tag and an index into the builder's parameter-type
 * records) and creates one child object for each int, string, double and boolean child of its
 * resolved type. setup must run first, because every child builder reads typeValue_, which setup
 * looks up through the builder base. buildPrimary builds each child group lazily and calls
 * buildPrimary on its children in the order int, string, double, boolean. finishPrimary then calls
 * finishPrimary on the same children in the same order. The element-set hooks and doSearches do
 * nothing here.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import org.ffd2.bones.base.BPackage;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

/**
 * Each instance is one parameter record, told apart from others by myRecordIndex_, and serves as a
 * ParameterTargetInterface2 for ShellIntTargetBase.
 */
final public class ParameterJavaImplementation implements ShellIntTargetBase.ParameterTargetInterface2
{
  /**
   * Fixed path-style name for this kind of record.
   */
  public String fULL_NAME_ = "ROOT:ShellInt:NodeDef:Parameter";

  public ShellIntMainJavaBuilder base_;
  public boolean doOutput_;
  /**
   * Set to this in the constructor so the record can also be reached through a field.
   */
  public ParameterJavaImplementation thisHack_;
  public int myRecordIndex_;
  /**
   * Stays null until setParent is called; nothing else in this class assigns it.
   */
  public NodeDefJavaImplementation parent_;

  /**
   * Stays null until buildLocalChildrenIntType17 runs; from then on its length equals
   * intType17LocalChildCount_.
   */
  public IntTypeJavaImplementation_1 []intType17LocalChildren_;
  /**
   * -1 means this group has not been built yet; 0 or more is the number of built children.
   */
  public int intType17LocalChildCount_;

  public StringTypeJavaImplementation_1 []stringType18LocalChildren_;
  public int stringType18LocalChildCount_;

  public DoubleTypeJavaImplementation_1 []doubleType19LocalChildren_;
  public int doubleType19LocalChildCount_;

  public BooleanTypeJavaImplementation_1 []booleanType20LocalChildren_;
  
  public int booleanType20LocalChildCount_;

  // *****************************************************
  // * Attributes
  // *****************************************************
  public String parameterNameValue_;
  public String tagValue_;
  /**
   * Stays null until setup resolves typeRecordIndex_, so the child builders and getTypeRecordValue
   * depend on setup having run.
   */
  public ParameterTypeJavaImplementation typeValue_;
  public int typeRecordIndex_;


  // *****************************************************
  // * Constructor
  // *****************************************************
  public ParameterJavaImplementation
  ( ShellIntMainJavaBuilder buildbase,
    boolean doOutput,
    int myRecordIndex,String
    parameterNameValue,
    String tagValue,
    int typeRecordIndex)
  {
    myRecordIndex_ = myRecordIndex;
    base_ = buildbase;
    doOutput_ = doOutput; 

    thisHack_ = this;

    // Starting at -1 lets each lazy builder tell "never built" apart from "built with zero
    // children". It also makes the finishPrimary loops skip groups that were never built, because
    // index < -1 is never true.
    intType17LocalChildCount_ = -1;
    stringType18LocalChildCount_ = -1;
    doubleType19LocalChildCount_ = -1;
    booleanType20LocalChildCount_ = -1;
    parameterNameValue_ = parameterNameValue;
    tagValue_ = tagValue;
    typeRecordIndex_ = typeRecordIndex;
  }

  public final ShellIntMainJavaBuilder getBuilderBase()
  {
    return base_;
  }

  public final void setup()
  {
    ShellIntMainJavaBuilder hack = base_;
    // This must run before buildPrimary or any buildLocalChildren method. Those methods read
    // counts and arrays from typeValue_ and would throw a NullPointerException while it is still
    // null.
    typeValue_ = base_.getDirectParameterTypeBlock12( typeRecordIndex_ );

  }

  public final void doSearches()
  {
  }

  /**
   * Each child group is built and primary-built in a fixed order (int, string, double, boolean).
   * If this is called a second time, the groups are not recreated, but every child gets
   * buildPrimary again.
   */
  final public void buildPrimary( BPackage basis )
  {
    doSearches();

    buildElementSet( basis );

    // The return value is the stored count, so the loop runs over exactly the children that were
    // created, including children created earlier through a direct call to the builder.
    int childCount0 = buildLocalChildrenIntType17();
    doSearches();
    for( int index0 = 0; index0 < childCount0; index0++ )
    {
      IntTypeJavaImplementation_1 intTypeChild;
      intTypeChild = intType17LocalChildren_[ index0 ];
      intTypeChild.buildPrimary( basis );
    }

    int childCount1 = buildLocalChildrenStringType18();
    doSearches();
    for( int index0 = 0; index0 < childCount1; index0++ )
    {
      StringTypeJavaImplementation_1 stringTypeChild;
      stringTypeChild = stringType18LocalChildren_[ index0 ];
      stringTypeChild.buildPrimary( basis );
    }

    int childCount2 = buildLocalChildrenDoubleType19();
    doSearches();
    for( int index0 = 0; index0 < childCount2; index0++ )
    {
      DoubleTypeJavaImplementation_1 doubleTypeChild;
      doubleTypeChild = doubleType19LocalChildren_[ index0 ];
      doubleTypeChild.buildPrimary( basis );
    }

    int childCount3 = buildLocalChildrenBooleanType20();
    doSearches();
    for( int index0 = 0; index0 < childCount3; index0++ )
    {
      BooleanTypeJavaImplementation_1 booleanTypeChild;
      booleanTypeChild = booleanType20LocalChildren_[ index0 ];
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
    finishElementSet();

    // This loops to the stored counts, not the array lengths. A group whose builder never ran
    // keeps -1 and is skipped, so it is safe to call this before buildPrimary, but no children are
    // finished then.
    for( int index0 = 0; index0 < intType17LocalChildCount_ ; index0++ )
    {
      IntTypeJavaImplementation_1 intTypeChild;
      intTypeChild = intType17LocalChildren_[ index0 ];
      intTypeChild.finishPrimary();
    }

    for( int index0 = 0; index0 < stringType18LocalChildCount_ ; index0++ )
    {
      StringTypeJavaImplementation_1 stringTypeChild;
      stringTypeChild = stringType18LocalChildren_[ index0 ];
      stringTypeChild.finishPrimary();
    }

    for( int index0 = 0; index0 < doubleType19LocalChildCount_ ; index0++ )
    {
      DoubleTypeJavaImplementation_1 doubleTypeChild;
      doubleTypeChild = doubleType19LocalChildren_[ index0 ];
      doubleTypeChild.finishPrimary();
    }

    for( int index0 = 0; index0 < booleanType20LocalChildCount_ ; index0++ )
    {
      BooleanTypeJavaImplementation_1 booleanTypeChild;
      booleanTypeChild = booleanType20LocalChildren_[ index0 ];
      booleanTypeChild.finishPrimary();
    }
  }

  final public void buildElementSet( BPackage basis )
  {
  }

  final public void finishElementSet()
  {
  }

  // *****************************************************
  // * Linker for parent-type Target records
  // *****************************************************
  final public void setParent( NodeDefJavaImplementation parent )
  {
    parent_ = parent;
  }

  public final int buildLocalChildrenIntType17()
  {
    // The array is built only on the first call. For example, if the type record lists 3 int
    // children, the first call creates 3 objects and stores 3, and later calls just return 3.
    if ( intType17LocalChildCount_ < 0 )
    { // Build child elements
      int arrayCount = typeValue_.intType13ChildCount_;
      IntTypeJavaImplementation[] linkarray = typeValue_.intType13Children_;

      // Entries of the local array line up by index with linkarray, the type record's own int
      // children.
      intType17LocalChildren_ = new IntTypeJavaImplementation_1[ arrayCount ];
      intType17LocalChildCount_ = arrayCount;

      for( int index0 = 0; index0 < arrayCount; index0++ )
      { // Create the object
        IntTypeJavaImplementation_1 elementObject;
        // Each child shares this record's builder and output flag and is given record index 0.
        elementObject = new IntTypeJavaImplementation_1( base_, this.doOutput_, 0 );
        intType17LocalChildren_[ index0 ] = elementObject;
        // Links the new child to this record as parent and to the type-record child at the same
        // index.
        elementObject.setLinks( this, linkarray[ index0 ] );
      } // Create the object
    } // Build child elements

    return intType17LocalChildCount_;
  }

  /**
   * Returns null until buildLocalChildrenIntType17 has run.
   */
  public final IntTypeJavaImplementation_1 [] getIntTypeBuiltLocalRefChildren17()
  {
    return intType17LocalChildren_;
  }

  public final int buildLocalChildrenStringType18()
  {
    if ( stringType18LocalChildCount_ < 0 )
    { // Build child elements
      // Works the same way as the int builder, with sizes and links taken from the type record's
      // string children.
      int arrayCount = typeValue_.stringType16ChildCount_;
      StringTypeJavaImplementation[] linkarray = typeValue_.stringType16Children_;

      stringType18LocalChildren_ = new StringTypeJavaImplementation_1[ arrayCount ];
      stringType18LocalChildCount_ = arrayCount;

      for( int index0 = 0; index0 < arrayCount; index0++ )
      { // Create the object
        StringTypeJavaImplementation_1 elementObject;
        elementObject = new StringTypeJavaImplementation_1( base_, this.doOutput_, 0 );
        stringType18LocalChildren_[ index0 ] = elementObject;
        elementObject.setLinks( this, linkarray[ index0 ] );
      } // Create the object
    } // Build child elements

    return stringType18LocalChildCount_;
  }

  public final StringTypeJavaImplementation_1 [] getStringTypeBuiltLocalRefChildren18()
  {
    return stringType18LocalChildren_;
  }

  public final int buildLocalChildrenDoubleType19()
  {
    if ( doubleType19LocalChildCount_ < 0 )
    { // Build child elements
      // Works the same way as the int builder, with sizes and links taken from the type record's
      // double children.
      int arrayCount = typeValue_.doubleType14ChildCount_;
      DoubleTypeJavaImplementation[] linkarray = typeValue_.doubleType14Children_;

      doubleType19LocalChildren_ = new DoubleTypeJavaImplementation_1[ arrayCount ];
      doubleType19LocalChildCount_ = arrayCount;

      for( int index0 = 0; index0 < arrayCount; index0++ )
      { // Create the object
        DoubleTypeJavaImplementation_1 elementObject;
        elementObject = new DoubleTypeJavaImplementation_1( base_, this.doOutput_, 0 );
        doubleType19LocalChildren_[ index0 ] = elementObject;
        elementObject.setLinks( this, linkarray[ index0 ] );
      } // Create the object
    } // Build child elements

    return doubleType19LocalChildCount_;
  }

  public final DoubleTypeJavaImplementation_1 [] getDoubleTypeBuiltLocalRefChildren19()
  {
    return doubleType19LocalChildren_;
  }

  public final int buildLocalChildrenBooleanType20()
  {
    if ( booleanType20LocalChildCount_ < 0 )
    { // Build child elements
      // Works the same way as the int builder, with sizes and links taken from the type record's
      // boolean children.
      int arrayCount = typeValue_.booleanType15ChildCount_;
      BooleanTypeJavaImplementation[] linkarray = typeValue_.booleanType15Children_;

      booleanType20LocalChildren_ = new BooleanTypeJavaImplementation_1[ arrayCount ];
      booleanType20LocalChildCount_ = arrayCount;

      for( int index0 = 0; index0 < arrayCount; index0++ )
      { // Create the object
        BooleanTypeJavaImplementation_1 elementObject;
        elementObject = new BooleanTypeJavaImplementation_1( base_, this.doOutput_, 0 );
        booleanType20LocalChildren_[ index0 ] = elementObject;
        elementObject.setLinks( this, linkarray[ index0 ] );
      } // Create the object
    } // Build child elements

    return booleanType20LocalChildCount_;
  }

  public final BooleanTypeJavaImplementation_1 [] getBooleanTypeBuiltLocalRefChildren20()
  {
    return booleanType20LocalChildren_;
  }
  
  public final String getParameterNameStringValue() { return parameterNameValue_;}

  public final String getTagStringValue() { return tagValue_;}

  public final int getTypeRecordIndex() { return typeRecordIndex_;}

  /**
   * Returns null if setup has not run yet.
   */
  public final ParameterTypeJavaImplementation getTypeRecordValue()
  {
    return typeValue_;
  }
}
