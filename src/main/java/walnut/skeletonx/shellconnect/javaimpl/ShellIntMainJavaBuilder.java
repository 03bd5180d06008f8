/*
 * Collects the Java implementation objects for each kind of block in a shell-interface design,
 * then runs them through setup, build and finish to fill a generated package. Callers fill it
 * through the create methods. Each of these builds one implementation object and stores it at the
 * caller's construction slot in a vector kept for that kind. The getCreated and getDirect
 * accessors read those same vectors back by index. doOutputAll wraps a GeneratedPackage around the
 * requested path and calls constructPackage. That runs setup on every object in every vector, but
 * builds and finishes only the ShellInt objects directly.
 */
package walnut.skeletonx.shellconnect.javaimpl;

import walnut.skeletonx.shellconnect.designz.ShellIntTargetBase;

/**
 * Implements the design's target interface, so a design walker can create blocks by kind number,
 * and the general builder interface, whose package hook is constructPackage.
 */
public final
class             ShellIntMainJavaBuilder
  implements      ShellIntTargetBase,
                  org.ffd2.bones.library.GeneralBuilder
{  public ShellIntMainJavaBuilder()
     { super();
     }
   /**
    * Entry point for output. packagePath names the package and doDeletes is passed to it
    * unchanged. An IOException raised while writing under rootDirectory is not caught and reaches
    * the caller.
    */
   public final void doOutputAll(org.ffd2.solar.io.FileLocator rootDirectory,
                                   java.lang.String          []packagePath,
                                   boolean                     doDeletes
                                )
                   throws java.io.IOException
     { org.ffd2.bones.base.GeneratedPackage packageTarget;
       // The first constructor flag is always false here; only doDeletes and packagePath come from
       // the caller.
       packageTarget = new org.ffd2.bones.base.GeneratedPackage(false, doDeletes, packagePath);
       // The package must be filled before it is written, so constructPackage has to run before
       // constructAndOutput.
       constructPackage(packageTarget);
       packageTarget.constructAndOutput(rootDirectory);
     }
   /**
    * Calls setup on every object in all seventeen vectors, one kind at a time. The order does not
    * follow the kind numbers. ShellInt comes first, then the parameter-type kinds, with String
    * before Boolean. Next come top-level node, database, root and node definition, then the child
    * kinds, ending with parameters. Reordering these loops changes which kinds are already set up
    * when a later kind's setup runs.
    */
   public final void doSetup()
     { int counter0;
       int l0;
       ShellIntJavaImplementation child0;
       // The size is read once before the loop, so an element added to this vector during a setup
       // call is not visited. An empty vector skips its loop entirely.
       l0 = this.shellIntImplementation0_.size();
       for (counter0 = 0; counter0 < l0; counter0++)
         { child0 = this.shellIntImplementation0_.get(counter0);
           child0.setup();
         }
       int counter12;
       int l12;
       ParameterTypeJavaImplementation child12;
       // Parameter-type entries are set up right after ShellInt and before the int, double, string
       // and boolean entries.
       l12 = this.parameterTypeImplementation12_.size();
       for (counter12 = 0; counter12 < l12; counter12++)
         { child12 = this.parameterTypeImplementation12_.get(counter12);
           child12.setup();
         }
       int counter13;
       int l13;
       IntTypeJavaImplementation child13;
       l13 = this.intTypeImplementation13_.size();
       for (counter13 = 0; counter13 < l13; counter13++)
         { child13 = this.intTypeImplementation13_.get(counter13);
           child13.setup();
         }
       int counter14;
       int l14;
       DoubleTypeJavaImplementation child14;
       l14 = this.doubleTypeImplementation14_.size();
       for (counter14 = 0; counter14 < l14; counter14++)
         { child14 = this.doubleTypeImplementation14_.get(counter14);
           child14.setup();
         }
       int counter16;
       int l16;
       StringTypeJavaImplementation child16;
       // String entries (kind 16) are set up before Boolean entries (kind 15), not in numeric
       // order.
       l16 = this.stringTypeImplementation16_.size();
       for (counter16 = 0; counter16 < l16; counter16++)
         { child16 = this.stringTypeImplementation16_.get(counter16);
           child16.setup();
         }
       int counter15;
       int l15;
       BooleanTypeJavaImplementation child15;
       l15 = this.booleanTypeImplementation15_.size();
       for (counter15 = 0; counter15 < l15; counter15++)
         { child15 = this.booleanTypeImplementation15_.get(counter15);
           child15.setup();
         }
       int counter9;
       int l9;
       TopLevelNodeJavaImplementation child9;
       // Top-level nodes, databases and roots are set up after all of the type kinds.
       l9 = this.topLevelNodeImplementation9_.size();
       for (counter9 = 0; counter9 < l9; counter9++)
         { child9 = this.topLevelNodeImplementation9_.get(counter9);
           child9.setup();
         }
       int counter10;
       int l10;
       DatabaseJavaImplementation child10;
       l10 = this.databaseImplementation10_.size();
       for (counter10 = 0; counter10 < l10; counter10++)
         { child10 = this.databaseImplementation10_.get(counter10);
           child10.setup();
         }
       int counter11;
       int l11;
       RootJavaImplementation child11;
       l11 = this.rootImplementation11_.size();
       for (counter11 = 0; counter11 < l11; counter11++)
         { child11 = this.rootImplementation11_.get(counter11);
           child11.setup();
         }
       int counter1;
       int l1;
       NodeDefJavaImplementation child1;
       // Node definitions are set up before the child kinds that follow them.
       l1 = this.nodeDefImplementation1_.size();
       for (counter1 = 0; counter1 < l1; counter1++)
         { child1 = this.nodeDefImplementation1_.get(counter1);
           child1.setup();
         }
       int counter3;
       int l3;
       IsAChildJavaImplementation child3;
       l3 = this.isAChildImplementation3_.size();
       for (counter3 = 0; counter3 < l3; counter3++)
         { child3 = this.isAChildImplementation3_.get(counter3);
           child3.setup();
         }
       int counter4;
       int l4;
       ChildElementJavaImplementation child4;
       l4 = this.childElementImplementation4_.size();
       for (counter4 = 0; counter4 < l4; counter4++)
         { child4 = this.childElementImplementation4_.get(counter4);
           child4.setup();
         }
       int counter5;
       int l5;
       InlineJavaImplementation child5;
       l5 = this.inlineImplementation5_.size();
       for (counter5 = 0; counter5 < l5; counter5++)
         { child5 = this.inlineImplementation5_.get(counter5);
           child5.setup();
         }
       int counter7;
       int l7;
       MultiJavaImplementation child7;
       l7 = this.multiImplementation7_.size();
       for (counter7 = 0; counter7 < l7; counter7++)
         { child7 = this.multiImplementation7_.get(counter7);
           child7.setup();
         }
       int counter8;
       int l8;
       IndexByJavaImplementation child8;
       l8 = this.indexByImplementation8_.size();
       for (counter8 = 0; counter8 < l8; counter8++)
         { child8 = this.indexByImplementation8_.get(counter8);
           child8.setup();
         }
       int counter6;
       int l6;
       FixedJavaImplementation child6;
       l6 = this.fixedImplementation6_.size();
       for (counter6 = 0; counter6 < l6; counter6++)
         { child6 = this.fixedImplementation6_.get(counter6);
           child6.setup();
         }
       int counter2;
       int l2;
       ParameterJavaImplementation child2;
       // Parameters are set up last of all kinds.
       l2 = this.parameterImplementation2_.size();
       for (counter2 = 0; counter2 < l2; counter2++)
         { child2 = this.parameterImplementation2_.get(counter2);
           child2.setup();
         }
     }
   /**
    * Builds only the ShellInt objects, in slot order, passing each the same package. No other kind
    * gets a build call from this builder.
    */
   public final void build(org.ffd2.bones.base.BPackage packageAccess)
     { int counter0;
       int l0;
       ShellIntJavaImplementation child0;
       l0 = this.shellIntImplementation0_.size();
       for (counter0 = 0; counter0 < l0; ++counter0)
         { child0 = this.shellIntImplementation0_.get(counter0);
           child0.buildPrimary(packageAccess);
         }
     }
   /**
    * A separate pass that runs after every ShellInt object has built. finishPrimary on one object
    * therefore runs only once buildPrimary has finished on all of them.
    */
   public final void finish()
     { int counter0;
       int l0;
       ShellIntJavaImplementation child0;
       l0 = this.shellIntImplementation0_.size();
       for (counter0 = 0; counter0 < l0; ++counter0)
         { child0 = this.shellIntImplementation0_.get(counter0);
           child0.finishPrimary();
         }
     }
   /**
    * Fixed three-phase order: setup across all kinds, then build, then finish. If build ran first,
    * buildPrimary would see objects whose setup had not yet been called.
    */
   @Override
   public final void constructPackage(org.ffd2.bones.base.BPackage packageAccess)
     { doSetup();
       build(packageAccess);
       finish();
     }
   /**
    * Creates a ShellInt object and passes it this builder, the output flag, the slot and the
    * object name. The same slot is used both as the object's record index and as its position in
    * the vector. For example, createShellIntBlock0(2, true, name) followed by
    * getDirectShellIntBlock0(2) returns that object.
    */
   @Override
   public final void createShellIntBlock0(int          constructionSlot, boolean doOutput, java.lang.String []objectName)
     { ShellIntJavaImplementation child;
       child = new ShellIntJavaImplementation(this, doOutput, constructionSlot, objectName);
       // Placement is by the caller's slot rather than by append, so a second create with the same
       // slot replaces the earlier object.
       this.shellIntImplementation0_.set(constructionSlot, child);
     }
   /**
    * Returns the object typed as the design interface, for callers working only through
    * ShellIntTargetBase.
    */
   @Override
   public final ShellIntTargetInterface0   getCreatedShellIntBlock0(int index)
     { return this.shellIntImplementation0_.get(index);
     }
   /**
    * Same object as getCreatedShellIntBlock0 at that index, but with its concrete type, so it can
    * reach members outside the interface.
    */
   public final ShellIntJavaImplementation getDirectShellIntBlock0(int index)
     { return this.shellIntImplementation0_.get(index);
     }
   /**
    * Size of the vector that doSetup, build and finish loop over.
    */
   public final int getDirectShellIntCount0()
     { return this.shellIntImplementation0_.size();
     }
   /**
    * Public and mutable, so code outside this class can change the list that build and finish
    * iterate.
    */
   public
   org.ffd2.solar.general.SimpleVector<ShellIntJavaImplementation> shellIntImplementation0_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * Parameter-type entries carry no data beyond the flag and slot.
    */
   @Override
   public final void createParameterTypeBlock12(int          constructionSlot, boolean doOutput)
     { ParameterTypeJavaImplementation child;
       child = new ParameterTypeJavaImplementation(this, doOutput, constructionSlot);
       // Stored at constructionSlot; doSetup reaches it there, but it receives no build or finish
       // call from this builder.
       this.parameterTypeImplementation12_.set(constructionSlot, child);
     }
   @Override
   public final ParameterTypeTargetInterface12   getCreatedParameterTypeBlock12(int index)
     { return this.parameterTypeImplementation12_.get(index);
     }
   public final ParameterTypeJavaImplementation getDirectParameterTypeBlock12(int index)
     { return this.parameterTypeImplementation12_.get(index);
     }
   public final int getDirectParameterTypeCount12()
     { return this.parameterTypeImplementation12_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<ParameterTypeJavaImplementation> parameterTypeImplementation12_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * defaultValue is handed to the new int entry unchanged.
    */
   @Override
   public final void createIntTypeBlock13(int          constructionSlot, boolean doOutput, int defaultValue)
     { IntTypeJavaImplementation child;
       child = new IntTypeJavaImplementation(this, doOutput, constructionSlot, defaultValue);
       this.intTypeImplementation13_.set(constructionSlot, child);
     }
   /**
    * Interface view of the int entry at this index.
    */
   @Override
   public final IntTypeTargetInterface13   getCreatedIntTypeBlock13(int index)
     { return this.intTypeImplementation13_.get(index);
     }
   public final IntTypeJavaImplementation getDirectIntTypeBlock13(int index)
     { return this.intTypeImplementation13_.get(index);
     }
   /**
    * Number of int entries doSetup visits.
    */
   public final int getDirectIntTypeCount13()
     { return this.intTypeImplementation13_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<IntTypeJavaImplementation> intTypeImplementation13_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * The double default is passed through unchanged, with no range check.
    */
   @Override
   public final void createDoubleTypeBlock14(int          constructionSlot, boolean doOutput, double defaultValue)
     { DoubleTypeJavaImplementation child;
       child = new DoubleTypeJavaImplementation(this, doOutput, constructionSlot, defaultValue);
       this.doubleTypeImplementation14_.set(constructionSlot, child);
     }
   @Override
   public final DoubleTypeTargetInterface14   getCreatedDoubleTypeBlock14(int index)
     { return this.doubleTypeImplementation14_.get(index);
     }
   /**
    * Concrete view of the double entry stored at this slot.
    */
   public final DoubleTypeJavaImplementation getDirectDoubleTypeBlock14(int index)
     { return this.doubleTypeImplementation14_.get(index);
     }
   public final int getDirectDoubleTypeCount14()
     { return this.doubleTypeImplementation14_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<DoubleTypeJavaImplementation> doubleTypeImplementation14_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * String kind 16 keeps its own vector, stringTypeImplementation16_. The default string goes to
    * the entry unchanged, null included, since nothing here checks it.
    */
   @Override
   public final void createStringTypeBlock16(int          constructionSlot, boolean doOutput, java.lang.String defaultValue)
     { StringTypeJavaImplementation child;
       child = new StringTypeJavaImplementation(this, doOutput, constructionSlot, defaultValue);
       // getDefaultValueStringValue on the stored entry returns this same reference.
       this.stringTypeImplementation16_.set(constructionSlot, child);
     }
   @Override
   public final StringTypeTargetInterface16   getCreatedStringTypeBlock16(int index)
     { return this.stringTypeImplementation16_.get(index);
     }
   public final StringTypeJavaImplementation getDirectStringTypeBlock16(int index)
     { return this.stringTypeImplementation16_.get(index);
     }
   public final int getDirectStringTypeCount16()
     { return this.stringTypeImplementation16_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<StringTypeJavaImplementation> stringTypeImplementation16_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * The boolean default is stored in the entry as given.
    */
   @Override
   public final void createBooleanTypeBlock15(int          constructionSlot, boolean doOutput, boolean defaultValue)
     { BooleanTypeJavaImplementation child;
       child = new BooleanTypeJavaImplementation(this, doOutput, constructionSlot, defaultValue);
       this.booleanTypeImplementation15_.set(constructionSlot, child);
     }
   @Override
   public final BooleanTypeTargetInterface15   getCreatedBooleanTypeBlock15(int index)
     { return this.booleanTypeImplementation15_.get(index);
     }
   /**
    * Concrete view of the boolean entry at this slot.
    */
   public final BooleanTypeJavaImplementation getDirectBooleanTypeBlock15(int index)
     { return this.booleanTypeImplementation15_.get(index);
     }
   public final int getDirectBooleanTypeCount15()
     { return this.booleanTypeImplementation15_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<BooleanTypeJavaImplementation> booleanTypeImplementation15_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * node is an int handed to the top-level node entry as given; this builder does not look it up.
    */
   @Override
   public final void createTopLevelNodeBlock9(int          constructionSlot, boolean doOutput, int node)
     { TopLevelNodeJavaImplementation child;
       child = new TopLevelNodeJavaImplementation(this, doOutput, constructionSlot, node);
       this.topLevelNodeImplementation9_.set(constructionSlot, child);
     }
   @Override
   public final TopLevelNodeTargetInterface9   getCreatedTopLevelNodeBlock9(int index)
     { return this.topLevelNodeImplementation9_.get(index);
     }
   /**
    * Concrete view of the top-level node entry at this slot.
    */
   public final TopLevelNodeJavaImplementation getDirectTopLevelNodeBlock9(int index)
     { return this.topLevelNodeImplementation9_.get(index);
     }
   public final int getDirectTopLevelNodeCount9()
     { return this.topLevelNodeImplementation9_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<TopLevelNodeJavaImplementation> topLevelNodeImplementation9_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * The database entry receives the name string as given.
    */
   @Override
   public final void createDatabaseBlock10(int          constructionSlot, boolean doOutput, java.lang.String name)
     { DatabaseJavaImplementation child;
       child = new DatabaseJavaImplementation(this, doOutput, constructionSlot, name);
       this.databaseImplementation10_.set(constructionSlot, child);
     }
   @Override
   public final DatabaseTargetInterface10   getCreatedDatabaseBlock10(int index)
     { return this.databaseImplementation10_.get(index);
     }
   /**
    * Concrete view of the database entry at this slot.
    */
   public final DatabaseJavaImplementation getDirectDatabaseBlock10(int index)
     { return this.databaseImplementation10_.get(index);
     }
   public final int getDirectDatabaseCount10()
     { return this.databaseImplementation10_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<DatabaseJavaImplementation> databaseImplementation10_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * Root entries take a name, a tag and an int node, all passed to the constructor in that order.
    */
   @Override
   public final void createRootBlock11(int          constructionSlot, boolean doOutput, java.lang.String name, java.lang.String tag, int node)
     { RootJavaImplementation child;
       child = new RootJavaImplementation(this, doOutput, constructionSlot, name, tag, node);
       this.rootImplementation11_.set(constructionSlot, child);
     }
   @Override
   public final RootTargetInterface11   getCreatedRootBlock11(int index)
     { return this.rootImplementation11_.get(index);
     }
   /**
    * Concrete view of the root entry at this slot.
    */
   public final RootJavaImplementation getDirectRootBlock11(int index)
     { return this.rootImplementation11_.get(index);
     }
   public final int getDirectRootCount11()
     { return this.rootImplementation11_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<RootJavaImplementation> rootImplementation11_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * The node definition receives nodeName as its only extra value.
    */
   @Override
   public final void createNodeDefBlock1(int          constructionSlot, boolean doOutput, java.lang.String nodeName)
     { NodeDefJavaImplementation child;
       child = new NodeDefJavaImplementation(this, doOutput, constructionSlot, nodeName);
       this.nodeDefImplementation1_.set(constructionSlot, child);
     }
   @Override
   public final NodeDefTargetInterface1   getCreatedNodeDefBlock1(int index)
     { return this.nodeDefImplementation1_.get(index);
     }
   /**
    * Concrete view of the node definition at this slot.
    */
   public final NodeDefJavaImplementation getDirectNodeDefBlock1(int index)
     { return this.nodeDefImplementation1_.get(index);
     }
   public final int getDirectNodeDefCount1()
     { return this.nodeDefImplementation1_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<NodeDefJavaImplementation> nodeDefImplementation1_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * parent is an int handed to the entry unchanged; nothing here resolves it to an object.
    */
   @Override
   public final void createIsAChildBlock3(int          constructionSlot, boolean doOutput, int parent)
     { IsAChildJavaImplementation child;
       child = new IsAChildJavaImplementation(this, doOutput, constructionSlot, parent);
       this.isAChildImplementation3_.set(constructionSlot, child);
     }
   @Override
   public final IsAChildTargetInterface3   getCreatedIsAChildBlock3(int index)
     { return this.isAChildImplementation3_.get(index);
     }
   /**
    * Concrete view of the is-a-child entry at this slot.
    */
   public final IsAChildJavaImplementation getDirectIsAChildBlock3(int index)
     { return this.isAChildImplementation3_.get(index);
     }
   public final int getDirectIsAChildCount3()
     { return this.isAChildImplementation3_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<IsAChildJavaImplementation> isAChildImplementation3_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * Child elements take the same name, tag and node arguments as root entries.
    */
   @Override
   public final void createChildElementBlock4(int          constructionSlot, boolean doOutput, java.lang.String name, java.lang.String tag, int node)
     { ChildElementJavaImplementation child;
       child = new ChildElementJavaImplementation(this, doOutput, constructionSlot, name, tag, node);
       this.childElementImplementation4_.set(constructionSlot, child);
     }
   @Override
   public final ChildElementTargetInterface4   getCreatedChildElementBlock4(int index)
     { return this.childElementImplementation4_.get(index);
     }
   /**
    * Concrete view of the child element at this slot.
    */
   public final ChildElementJavaImplementation getDirectChildElementBlock4(int index)
     { return this.childElementImplementation4_.get(index);
     }
   public final int getDirectChildElementCount4()
     { return this.childElementImplementation4_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<ChildElementJavaImplementation> childElementImplementation4_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * Inline entries carry only the flag and slot.
    */
   @Override
   public final void createInlineBlock5(int          constructionSlot, boolean doOutput)
     { InlineJavaImplementation child;
       child = new InlineJavaImplementation(this, doOutput, constructionSlot);
       this.inlineImplementation5_.set(constructionSlot, child);
     }
   @Override
   public final InlineTargetInterface5   getCreatedInlineBlock5(int index)
     { return this.inlineImplementation5_.get(index);
     }
   /**
    * Concrete view of the inline entry at this slot.
    */
   public final InlineJavaImplementation getDirectInlineBlock5(int index)
     { return this.inlineImplementation5_.get(index);
     }
   public final int getDirectInlineCount5()
     { return this.inlineImplementation5_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<InlineJavaImplementation> inlineImplementation5_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * Multi entries carry only the flag and slot.
    */
   @Override
   public final void createMultiBlock7(int          constructionSlot, boolean doOutput)
     { MultiJavaImplementation child;
       child = new MultiJavaImplementation(this, doOutput, constructionSlot);
       this.multiImplementation7_.set(constructionSlot, child);
     }
   @Override
   public final MultiTargetInterface7   getCreatedMultiBlock7(int index)
     { return this.multiImplementation7_.get(index);
     }
   /**
    * Concrete view of the multi entry at this slot.
    */
   public final MultiJavaImplementation getDirectMultiBlock7(int index)
     { return this.multiImplementation7_.get(index);
     }
   public final int getDirectMultiCount7()
     { return this.multiImplementation7_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<MultiJavaImplementation> multiImplementation7_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * fieldName goes to the index-by entry as given.
    */
   @Override
   public final void createIndexByBlock8(int          constructionSlot, boolean doOutput, java.lang.String fieldName)
     { IndexByJavaImplementation child;
       child = new IndexByJavaImplementation(this, doOutput, constructionSlot, fieldName);
       this.indexByImplementation8_.set(constructionSlot, child);
     }
   @Override
   public final IndexByTargetInterface8   getCreatedIndexByBlock8(int index)
     { return this.indexByImplementation8_.get(index);
     }
   /**
    * Concrete view of the index-by entry at this slot.
    */
   public final IndexByJavaImplementation getDirectIndexByBlock8(int index)
     { return this.indexByImplementation8_.get(index);
     }
   public final int getDirectIndexByCount8()
     { return this.indexByImplementation8_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<IndexByJavaImplementation> indexByImplementation8_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * Fixed entries carry only the flag and slot.
    */
   @Override
   public final void createFixedBlock6(int          constructionSlot, boolean doOutput)
     { FixedJavaImplementation child;
       child = new FixedJavaImplementation(this, doOutput, constructionSlot);
       this.fixedImplementation6_.set(constructionSlot, child);
     }
   @Override
   public final FixedTargetInterface6   getCreatedFixedBlock6(int index)
     { return this.fixedImplementation6_.get(index);
     }
   /**
    * Concrete view of the fixed entry at this slot.
    */
   public final FixedJavaImplementation getDirectFixedBlock6(int index)
     { return this.fixedImplementation6_.get(index);
     }
   public final int getDirectFixedCount6()
     { return this.fixedImplementation6_.size();
     }
   public
   org.ffd2.solar.general.SimpleVector<FixedJavaImplementation> fixedImplementation6_ = new org.ffd2.solar.general.SimpleVector<>();
   /**
    * Parameters take a name, a tag and an int type, passed through in that order.
    */
   @Override
   public final void createParameterBlock2(int          constructionSlot, boolean doOutput, java.lang.String name, java.lang.String tag, int type)
     { ParameterJavaImplementation child;
       child = new ParameterJavaImplementation(this, doOutput, constructionSlot, name, tag, type);
       this.parameterImplementation2_.set(constructionSlot, child);
     }
   @Override
   public final ParameterTargetInterface2   getCreatedParameterBlock2(int index)
     { return this.parameterImplementation2_.get(index);
     }
   /**
    * Concrete view of the parameter at this slot.
    */
   public final ParameterJavaImplementation getDirectParameterBlock2(int index)
     { return this.parameterImplementation2_.get(index);
     }
   public final int getDirectParameterCount2()
     { return this.parameterImplementation2_.size();
     }
   /**
    * Last vector in doSetup's order.
    */
   public
   org.ffd2.solar.general.SimpleVector<ParameterJavaImplementation> parameterImplementation2_ = new org.ffd2.solar.general.SimpleVector<>();
   public final void createIntTypeBlock17(int          constructionSlot, boolean doOutput)
     { IntTypeJavaImplementation_1 child;
       child = new IntTypeJavaImplementation_1(this, doOutput, constructionSlot);
     }
   public final void createStringTypeBlock18(int          constructionSlot, boolean doOutput)
     { StringTypeJavaImplementation_1 child;
       child = new StringTypeJavaImplementation_1(this, doOutput, constructionSlot);
     }
   public final void createDoubleTypeBlock19(int          constructionSlot, boolean doOutput)
     { DoubleTypeJavaImplementation_1 child;
       child = new DoubleTypeJavaImplementation_1(this, doOutput, constructionSlot);
     }
   public final void createBooleanTypeBlock20(int          constructionSlot, boolean doOutput)
     { BooleanTypeJavaImplementation_1 child;
       child = new BooleanTypeJavaImplementation_1(this, doOutput, constructionSlot);
     }
   public final void createNodeBuildBlock21(int          constructionSlot, boolean doOutput)
     { NodeBuildJavaImplementation child;
       // Passes null for the constructor's two trailing arguments.
       child = new NodeBuildJavaImplementation(this, doOutput, constructionSlot, null, null);
     }
   public final void createChildElementBlock22(int          constructionSlot, boolean doOutput)
     { ChildElementJavaImplementation_1 child;
       child = new ChildElementJavaImplementation_1(this, doOutput, constructionSlot);
     }
   public final void createInlineBlock23(int          constructionSlot, boolean doOutput)
     { InlineJavaImplementation_1 child;
       child = new InlineJavaImplementation_1(this, doOutput, constructionSlot);
     }
   public final void createFixedBlock24(int          constructionSlot, boolean doOutput)
     { FixedJavaImplementation_1 child;
       child = new FixedJavaImplementation_1(this, doOutput, constructionSlot);
     }
   public final void createMultiBlock25(int          constructionSlot, boolean doOutput)
     { MultiJavaImplementation_1 child;
       child = new MultiJavaImplementation_1(this, doOutput, constructionSlot);
     }
   public final void createIsAChildBlock26(int          constructionSlot, boolean doOutput)
     { IsAChildJavaImplementation_1 child;
       child = new IsAChildJavaImplementation_1(this, doOutput, constructionSlot);
     }
   public final void createParameterBlock27(int          constructionSlot, boolean doOutput)
     { ParameterJavaImplementation_1 child;
       child = new ParameterJavaImplementation_1(this, doOutput, constructionSlot);
     }
   public final void createIntTypeBlock28(int          constructionSlot, boolean doOutput)
     { IntTypeJavaImplementation_2 child;
       child = new IntTypeJavaImplementation_2(this, doOutput, constructionSlot);
     }
   public final void createStringTypeBlock29(int          constructionSlot, boolean doOutput)
     { StringTypeJavaImplementation_2 child;
       child = new StringTypeJavaImplementation_2(this, doOutput, constructionSlot);
     }
   public final void createDoubleTypeBlock30(int          constructionSlot, boolean doOutput)
     { DoubleTypeJavaImplementation_2 child;
       child = new DoubleTypeJavaImplementation_2(this, doOutput, constructionSlot);
     }
   public final void createBooleanTypeBlock31(int          constructionSlot, boolean doOutput)
     { BooleanTypeJavaImplementation_2 child;
       child = new BooleanTypeJavaImplementation_2(this, doOutput, constructionSlot);
     }
   public final void createIsAChildBlock32(int          constructionSlot, boolean doOutput)
     { IsAChildJavaImplementation_2 child;
       child = new IsAChildJavaImplementation_2(this, doOutput, constructionSlot);
     }
   public final void createIsAChildBlock33(int          constructionSlot, boolean doOutput)
     { IsAChildJavaImplementation_3 child;
       child = new IsAChildJavaImplementation_3(this, doOutput, constructionSlot);
     }
   public final void createIndexByBlock34(int          constructionSlot, boolean doOutput)
     { IndexByJavaImplementation_1 child;
       child = new IndexByJavaImplementation_1(this, doOutput, constructionSlot);
     }
   public final void createIndexByBlock35(int          constructionSlot, boolean doOutput)
     { IndexByJavaImplementation_2 child;
       child = new IndexByJavaImplementation_2(this, doOutput, constructionSlot);
     }
   public final void createIntTypeBlock36(int          constructionSlot, boolean doOutput)
     { IntTypeJavaImplementation_3 child;
       child = new IntTypeJavaImplementation_3(this, doOutput, constructionSlot);
     }
   public final void createDoubleTypeBlock37(int          constructionSlot, boolean doOutput)
     { DoubleTypeJavaImplementation_3 child;
       child = new DoubleTypeJavaImplementation_3(this, doOutput, constructionSlot);
     }
   public final void createBooleanTypeBlock38(int          constructionSlot, boolean doOutput)
     { BooleanTypeJavaImplementation_3 child;
       child = new BooleanTypeJavaImplementation_3(this, doOutput, constructionSlot);
     }
   public final void createStringTypeBlock39(int          constructionSlot, boolean doOutput)
     { StringTypeJavaImplementation_3 child;
       child = new StringTypeJavaImplementation_3(this, doOutput, constructionSlot);
     }
   public final void createIsAChildBlock40(int          constructionSlot, boolean doOutput)
     { IsAChildJavaImplementation_4 child;
       child = new IsAChildJavaImplementation_4(this, doOutput, constructionSlot);
     }
   public final void createIsAChildBlock41(int          constructionSlot, boolean doOutput)
     { IsAChildJavaImplementation_5 child;
       child = new IsAChildJavaImplementation_5(this, doOutput, constructionSlot);
     }
 }
