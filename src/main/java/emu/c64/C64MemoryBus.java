/*
 * Models the address space that a CPU and a video chip see, as arrays of ByteAccess objects with
 * one per address. The constructor wraps a single int array of main RAM and builds ROM accessors
 * paired with the RAM addresses they cover. It lets the RomPatcher alter the kernal accessors,
 * then has every BankCreator assemble its own full-size bank from those shared pieces. Writes to
 * address 1 pick one of those banks through their low three bits, and getByte, setByte and
 * getLoHiWord all go through whichever bank is current. I/O accessors and extra ROMs are installed
 * later into every bank whose layout includes them.
 */
package emu.c64;

import emu.general.GeneralUtils;
import emu.memory.AbstractBasicByteAccess;
import emu.memory.ByteAccess;
import emu.memory.MemoryBus;
import emu.memory.ROMByte;
import emu.memory.ReferenceRAMByte;
import emu.memory.SimpleRAMByte;

public class C64MemoryBus implements MemoryBus, AllMemoryLocations
{
     /**
      * Bank code used at start-up and by resetToStandardBank; GeneralC64.WITH_IO_INSTANCE is the
      * creator that matches it.
      */
     private static final int STANDARD_BANK_CODE = 0x7;

     /**
      * Index into banks_ of the video-chip view; VicIIBase never matches a bank code, so this bank
      * is reached only through getVicIIBankMemory.
      */
     private static final int VIC_BANK_INDEX = 0;

     /**
      * Index in BANK_CREATORS of GeneralC64.WITH_IO_INSTANCE, the creator matching
      * STANDARD_BANK_CODE; resetToStandardBank relies on that pairing to skip the lookup, and
      * getBankIndex falls back to it, so reordering BANK_CREATORS means changing this constant
      * too.
      */
     private static final int DEFAULT_STANDARD_BANK = 1;

     // index 0 is the VIC-II view, the rest are selected by the CPU port bank code
     private static final BankCreator[] BANK_CREATORS =
          new BankCreator[]{VicIIBase.INSTANCE, GeneralC64.WITH_IO_INSTANCE,
               GeneralC64.WITH_CHAR_ROM_INSTANCE, NoBasicC64.WITH_IO_INSTANCE,
               NoBasicC64.WITH_CHAR_ROM_INSTANCE, EmptyRamC64.INSTANCE, JustIOC64.INSTANCE,
               JustIOC64.WITH_CHAR_ROM_INSTANCE};

     /**
      * One full address-space array per entry of BANK_CREATORS, at the same index; each is built
      * once in the constructor and later changed in place by attachRom and setIOAddress, so
      * currentBank_, which aliases one of them, sees those changes at once.
      */
     private final ByteAccess[][] banks_;

     // original ROMs
     private final int[] kernalData_;
  
     private final int[] characterData_;

     private final int[] basicData_;

     /**
      * One accessor per main-RAM address over mainRamData_; banks copy these object references, so
      * one wrapper is shared by every bank that shows RAM at that address, and each ROM accessor
      * is given the wrapper at its own address.
      */
     private final ByteAccess[] mainRAMAccess_;
     /**
      * ROM accessor arrays indexed from 0, each element paired with the main-RAM accessor at the
      * address where that ROM is normally mapped.
      */
     private final ByteAccess[] kernalROM_;
     private final ByteAccess[] basicROM_;
     private final ByteAccess[] characterROM_;

     /**
      * Always one of the arrays in banks_; every CPU read and write goes through it, and only
      * setCurrentBank and resetToStandardBank change it.
      */
     private ByteAccess[] currentBank_;

     /**
      * Accessors for the I/O range, indexed by offset from NORMAL_IO_START_ADDRESS; each starts as
      * a plain RAM byte until setIOAddress installs another accessor.
      */
     private final ByteAccess[] ioMemory_;

     /**
      * Backing store that clearRam, setRAM and the BASIC pointer methods write directly, bypassing
      * ROM, I/O and the port accessors, so they work the same whichever bank is current.
      */
     private final int[] mainRamData_;
     private final int[] colourRamData_;

     /**
      * Last value written to address 0; reads of address 0 return this held value rather than the
      * RAM byte.
      */
     private int cpuDataDirection_;

     private static final int LORAM_MASK_BIT = 0x1;
     private static final int HIRAM_MASK_BIT = 0x2;
     private static final int CHAREN_MASK_BIT = 0x4;

     /**
      * Low three bits of the last value written to address 1; reads of address 1 return only these
      * bits, so writing 0x37 reads back as 0x7.
      */
     private int bankCode_ = STANDARD_BANK_CODE;

     public C64MemoryBus(final int[] kernalData,
          final int[] basicData,
          final int[] characterData,
          final RomPatcher kernalROMPatcher)
     {
          kernalData_ = kernalData;
          basicData_ = basicData;
          characterData_ = characterData;

          // Created first because every ROM accessor and both port accessors refer to
          // mainRAMAccess_.
          mainRamData_ = new int[MAIN_RAM_SIZE];
          mainRAMAccess_ = createRAMReference(mainRamData_, 0x0, MAIN_RAM_SIZE);

          // Accessor for address 0: a write updates the held direction value and is also stored in
          // RAM byte 0, while a read returns the held value.
          final ByteAccess cpuDataDirection =
               new AbstractBasicByteAccess()
          {
               public int getByte()
               {
                    return getCPUDirection();
               }

               public void setByte(final int v)
               {
                    setCPUDirection(v);

                    mainRAMAccess_[0].setByte(v);
               }
          };

          // Accessor for address 1: a write may switch the current bank and is also stored in RAM
          // byte 1, while a read returns only the bank code.
          final ByteAccess cpuDataPort =
               new AbstractBasicByteAccess()
          {
               public int getByte()
               {
                    return getCPUDataPort();
               }

               public void setByte(final int v)
               {
                    setCPUDataPort(v);

                    mainRAMAccess_[1].setByte(v);
               }
          };

          // Kernal element i is paired with the RAM accessor at NORMAL_KERNAL_START_ADDRESS + i.
          kernalROM_ = createROM(kernalData, 0x0, KERNAL_ROM_SIZE, mainRAMAccess_, NORMAL_KERNAL_START_ADDRESS);

          // Patching must come before the banks are built: the patch manager replaces elements of
          // kernalROM_, and createBank copies element references, so a later patch would reach no
          // bank.
          kernalROMPatcher.patchROM(new RomPatchManager(kernalROM_, NORMAL_KERNAL_START_ADDRESS));

          basicROM_ = createROM(basicData, 0x0, BASIC_ROM_SIZE, mainRAMAccess_, NORMAL_BASIC_START_ADDRESS);

          // Paired with the RAM under the I/O range, the same addresses where the CPU banks
          // without I/O place the character ROM.
          characterROM_ = createROM(characterData, 0x0, CHARACTER_ROM_SIZE, mainRAMAccess_, NORMAL_IO_START_ADDRESS);

          colourRamData_ = new int[1000];

          ioMemory_ = new ByteAccess[IO_MEMORY_SIZE];

          // Every I/O slot gets its own RAM byte holding 0, so the banks built next have a
          // non-null accessor at each I/O address.
          for (int i = 0; i < ioMemory_.length; i++)
          {
               ioMemory_[i] = new SimpleRAMByte(0x0);
          }
         
          // Built in BANK_CREATORS order, so banks_[i] is the layout that creator i describes.
          banks_ = new ByteAccess[BANK_CREATORS.length][];

          for (int i = 0; i < BANK_CREATORS.length; i++)
          {
               banks_[i] = BANK_CREATORS[i].createBank(cpuDataDirection,
                    cpuDataPort, mainRAMAccess_, kernalROM_, basicROM_,
                    characterROM_, ioMemory_);
          }

          // bankCode_ starts at STANDARD_BANK_CODE, so the first current bank is the one at
          // DEFAULT_STANDARD_BANK.
          setCurrentBank(bankCode_);
     }

     /**
      * Writes the backing array only; the bank choice, the held direction value and the ROM and
      * I/O accessors are left as they are.
      */
     public void clearRam(final int fillValue)
     {
          for (int i = 0; i < mainRamData_.length; i++)
          {
               mainRamData_[i] = fillValue;
          }
     }

     /**
      * Sets code and bank together without calling getBankIndex, which holds only while
      * banks_[DEFAULT_STANDARD_BANK] is the bank that STANDARD_BANK_CODE matches.
      */
     public void resetToStandardBank()
     {
          bankCode_ = STANDARD_BANK_CODE;
          currentBank_ = banks_[DEFAULT_STANDARD_BANK];
     }

     // no actual checking of validity of address or length or relation between these!
     public void attachRom(final int address,
          final int length,
          final int[] romData,
          final int romDataStart)
     {
          // The new accessors read romData from romDataStart onward and are paired with the RAM
          // accessors from address onward.
          final ByteAccess[] romBytes = createROM(romData, romDataStart,
               length, mainRAMAccess_, address);

          // Each creator decides whether its bank takes the ROM; banks are changed in place, so if
          // the current bank accepts it the change shows at once.
          for (int i = 0; i < BANK_CREATORS.length; i++)
          {
               BANK_CREATORS[i].attachRom(banks_[i], romBytes, address);
          }
     }

     private final void setCurrentBank(final int bankCode)
     {
          final int bankIndex = getBankIndex(bankCode);

          currentBank_ = banks_[bankIndex];
     }

     /**
      * Each code from 0 to 7 matches exactly one creator: 7 gives index 1, 3 gives 2, 6 gives 3, 2
      * gives 4, 0 and 4 give 5, 5 gives 6, 1 gives 7. The constructor passes 7 and setCPUDataPort
      * masks with 0x7, so the print, stack dump and default index are taken only for a code
      * outside 0 to 7.
      */
     private final int getBankIndex(final int bankCode)
     {
          for (int i = 0; i < BANK_CREATORS.length; i++)
          {
               if (BANK_CREATORS[i].isMatchesBankCode(bankCode))
               {
                    return i;
               }
          }

          System.out.println("Bank code:" + bankCode);
          System.out.flush();
          Thread.dumpStack();

          // most likely
          return DEFAULT_STANDARD_BANK;
     }

     /**
      * Any value is stored; a value other than 0x2F is kept just the same and only causes a stack
      * trace to be printed.
      */
     private final void setCPUDirection(final int v)
     {
          cpuDataDirection_ = v;

          // only the standard direction value is expected
          if (cpuDataDirection_ != 0x2F)
          {
               Thread.dumpStack();
          }
     }

     private final int getCPUDirection()
     {
          return cpuDataDirection_;
     }

     private final void setCPUDataPort(final int v)
     {
          // Only bits 0 to 2 pick the bank: 0x37 gives code 7, the standard bank, and 0x36 gives
          // code 6, NoBasicC64 with I/O. The higher bits are dropped and not kept.
          final int newBankCode = (v & 0x7);

          // The lookup runs only when the code changes, so repeated writes of the same code leave
          // the bank as it is.
          if (newBankCode != bankCode_)
          {
               bankCode_ = newBankCode;

               setCurrentBank(newBankCode);
          }
     }

     private final int getCPUDataPort()
     {
          return bankCode_;
     }

     /**
      * @param data the bytes to copy into main RAM
      * @param dataStart first index in data to copy
      * @param address RAM address to copy to
      * @return number of bytes copied
      */
     public int setRAM(final int[] data, final int dataStart, final int address)
     {
          // Clamped to both the data left and the room left below ADDRESS_SPACE_SIZE: 100 elements
          // from index 2, written 16 addresses below the top, copy and return 16. A dataStart past
          // the end of data or an address beyond the space gives a negative length, and arraycopy
          // throws.
          final int length = Math.min(data.length - dataStart, ADDRESS_SPACE_SIZE - address);

          System.arraycopy(data, dataStart, mainRamData_, address, length);

          return length;
     }

     public int getStartOfBasic()
     {
          // Little-endian value from RAM 0x2b and 0x2c: 0x01 and 0x08 there give 0x0801. It is
          // read from the backing array, so it is the same under every bank.
          return mainRamData_[0x2b] + 256 * mainRamData_[0x2c];
     }

     /**
      * Writes the low part to 0x2b and the high part to 0x2c, the inverse of getStartOfBasic.
      */
     public void setStartOfBasic(final int address)
     {
          // lucky this info is in ram (even for other memory configs
          mainRamData_[0x2b] = GeneralUtils.getLowByte(address);
          mainRamData_[0x2c] = GeneralUtils.getHighByte(address);
     }

     /**
      * Stores the same address in two little-endian pairs, 0x2d to 0x2e and 0x2f to 0x30.
      */
     public void setEndOfBasicCode(final int address)
     {
          // lucky this info is in ram (even for other memory configs
          mainRamData_[0x2d] =  mainRamData_[0x2f] = GeneralUtils.getLowByte(address);
          mainRamData_[0x2e] = mainRamData_[0x30] = GeneralUtils.getHighByte(address);
     }
    
     public void updateC64BasicPointers(final int startAddress, final int loadLength)
     {
          // The end is one past the last loaded byte: start 0x0801 with 0x100 bytes gives 0x0901.
          final int endAddress = startAddress + loadLength;

          setStartOfBasic(startAddress);
          setEndOfBasicCode(endAddress);
     }

     private static final ByteAccess[] createRAMReference(final int[] allMemory,
          final int start,
          final int size)
     {
          final ByteAccess[] result = new ByteAccess[size];

          for (int i = 0; i < size; i++)
          {
               // Element i refers to index start + i; the constructor passes start 0, so element i
               // stands for address i.
               result[i] = new ReferenceRAMByte(allMemory, i + start);
          }
         
          return result;
     }

     private static final ByteAccess[] createROM(final int[] data, final int start,
          final int size, final ByteAccess[] mainRam, final int mainAddress)
     {
          final ByteAccess[] result = new ByteAccess[size];

          for (int i = 0; i < size; i++)
          {
               // ROM element i takes data[start + i] and the RAM accessor at mainAddress + i; both
               // arrays must hold size elements from those points, or this throws.
               result[i] = new ROMByte(data[i + start], mainRam[i + mainAddress]);
          }

          return result;
     }

     public ByteAccess[] getMainMemory()
     {
          // Returns the internal array itself; banks hold their own copies of its elements, so
          // replacing an entry here leaves every bank unchanged.
          return mainRAMAccess_;
     }

     public ByteAccess[] getVicIIBankMemory()
     {
          // The video-chip view holds main RAM with character ROM at two start addresses, has no
          // I/O and no port accessors, and writes to address 1 do not change it.
          return banks_[VIC_BANK_INDEX];
     }

     public void setIOAddress(final ByteAccess value, final int ioAddress)
     {
          // ioAddress is an offset into the I/O range, not a full address: offset 0x20 lands at
          // NORMAL_IO_START_ADDRESS + 0x20 in each bank whose layout shows I/O.
          ioMemory_[ioAddress] = value;

          for (int i = BANK_CREATORS.length - 1; i >= 0; i--)
          {
               final ByteAccess[] bankValues = banks_[i];

               // Each creator decides; the variants without I/O, the empty-RAM layout and the
               // video-chip layout leave their bank unchanged.
               BANK_CREATORS[i].setIOAddress(value, ioAddress, bankValues);
          }
     }

     public int getByte(final int location)
     {
          // There is no wrap-around here: location must lie within the bank, or an
          // ArrayIndexOutOfBoundsException is thrown.
          return currentBank_[location].getByte();
     }

     public ByteAccess getDirectByte(final int location)
     {
          // Returns the accessor object, so a caller that holds it keeps the old object after a
          // bank switch.
          return currentBank_[location];
     }

     public int getLoHiWord(final int location)
     {
          // Little-endian word; the address of the high byte wraps at the bank length, so a read
          // at the last address takes its high byte from address 0.
          return (currentBank_[location].getByte() +
               256 * currentBank_[(location + 1) % currentBank_.length].getByte());
     }

     public void setByte(final int location, final int value)
     {
          // Goes through the accessor, so in every CPU bank writes to 0 and 1 reach the port
          // accessors, and a write over ROM goes to that ROM accessor.
          currentBank_[location].setByte(value);
     }

     /**
      * Builds and updates one bank layout; the implementations hold only a final flag, so the
      * shared static instances serve every bus.
      */
     private static interface BankCreator
     {
          /**
           * Each implementation returns a new array covering the whole address space, with RAM as
           * the base and the given accessors placed where its layout maps them.
           */
          public ByteAccess[] createBank(final ByteAccess cpuDataDirection,
               final ByteAccess cpuPort, final ByteAccess[] mainMemory,
               final ByteAccess[] kernelROM, final ByteAccess[] basicROM,
               final ByteAccess[] characterROM, final ByteAccess[] ioMemory);

          public void setIOAddress(final ByteAccess value, final int ioAddress,
               final ByteAccess[] bank);

          /**
           * Receives the bank this creator built, so any change is made to that bank in place.
           */
          public void attachRom(final ByteAccess[] bankCurrentBytes, final ByteAccess[] romBytes,
               final int address);

          public boolean isMatchesBankCode(final int bankCode);
     }

     /**
      * Layout with RAM, BASIC ROM and kernal ROM, plus either I/O or character ROM at
      * NORMAL_IO_START_ADDRESS; the I/O form answers code 7 and the character-ROM form code 3.
      */
     private static final class GeneralC64 implements BankCreator
     {
          public static final GeneralC64 WITH_IO_INSTANCE = new GeneralC64(true);

          public static final GeneralC64 WITH_CHAR_ROM_INSTANCE =
               new GeneralC64(false);

          private final boolean withIO_;
         
          public GeneralC64(final boolean withIO)
          {
               withIO_ = withIO;
          }

          public void attachRom(final ByteAccess[] bankCurrentBytes, final ByteAccess[] romBytes,
               final int address)
          {
               // Only a ROM starting at 0x8000 or at the normal BASIC or kernal start is taken; it
               // replaces the accessors across romBytes.length addresses from there.
               if (address == 0x8000 || address == NORMAL_BASIC_START_ADDRESS || address == NORMAL_KERNAL_START_ADDRESS)
               {
                    System.arraycopy(romBytes, 0, bankCurrentBytes, address, romBytes.length);
               }
          }
         
          public ByteAccess[] createBank(final ByteAccess cpuDataDirection,
               final ByteAccess cpuPort,
               final ByteAccess[] mainMemory,
               final ByteAccess[] kernelROM,
               final ByteAccess[] basicROM,
               final ByteAccess[] characterROM,
               final ByteAccess[] ioMemory)
          {
               final ByteAccess[] result = new ByteAccess[ADDRESS_SPACE_SIZE];
      
               // RAM is laid down first and the ROM and I/O blocks then overwrite their ranges, so
               // a later copy wins where ranges meet.
               System.arraycopy(mainMemory, 0, result, 0, ADDRESS_SPACE_SIZE);
        
               System.arraycopy(kernelROM, 0, result, NORMAL_KERNAL_START_ADDRESS, KERNAL_ROM_SIZE);

               System.arraycopy(basicROM, 0, result, NORMAL_BASIC_START_ADDRESS, BASIC_ROM_SIZE);

               if (withIO_)
               {
                    System.arraycopy(ioMemory, 0, result, NORMAL_IO_START_ADDRESS, IO_MEMORY_SIZE);
               }
               else
               {
                    System.arraycopy(characterROM, 0, result, NORMAL_IO_START_ADDRESS, CHARACTER_ROM_SIZE);
               }

               // Set last so the port accessors replace the RAM wrappers that the first copy put
               // at 0 and 1.
               result[0] = cpuDataDirection;
               result[1] = cpuPort;

               return result;
          }
         
          public void setIOAddress(final ByteAccess value, final int ioAddress,
               final ByteAccess[] bank)
          {
             // Without I/O the character ROM occupies this range, so the new accessor is not
             // stored.
             if (withIO_)
               {
                    bank[ioAddress + NORMAL_IO_START_ADDRESS] = value;
               }
          }

          public boolean isMatchesBankCode(final int bankCode)
          {
               return withIO_ ? bankCode == 0x7 : bankCode == 0x3;
          }
     }

     /**
      * Layout with RAM everywhere except I/O or character ROM at NORMAL_IO_START_ADDRESS; it has
      * no BASIC or kernal ROM, and attachRom leaves it unchanged.
      */
     private static final class JustIOC64 implements BankCreator
     {
          public static final JustIOC64 INSTANCE = new JustIOC64(true);

          public static final JustIOC64 WITH_CHAR_ROM_INSTANCE = new JustIOC64(false);

          private final boolean withIO_;

          public JustIOC64(final boolean withIO)
          {
               withIO_ = withIO;
          }

          public ByteAccess[] createBank(final ByteAccess cpuDataDirection, final ByteAccess cpuPort,
               final ByteAccess[] mainMemory, final ByteAccess[] kernelROM,
               final ByteAccess[] basicROM, final ByteAccess[] characterROM,
               final ByteAccess[] ioMemory)
          {
               final ByteAccess[] result = new ByteAccess[ADDRESS_SPACE_SIZE];
      
               System.arraycopy(mainMemory, 0, result, 0, ADDRESS_SPACE_SIZE);

               if (withIO_)
               {
                    System.arraycopy(ioMemory, 0, result, NORMAL_IO_START_ADDRESS, IO_MEMORY_SIZE);
               }
               else
               {
                    System.arraycopy(characterROM, 0, result, NORMAL_IO_START_ADDRESS, CHARACTER_ROM_SIZE);
               }

               result[0] = cpuDataDirection;
               result[1] = cpuPort;

               return result;
          }
         
          public void attachRom(final ByteAccess[] bankCurrentBytes,
               final ByteAccess[] romBytes, final int address)
          {
          }
         
          public void setIOAddress(final ByteAccess value, final int ioAddress,
               final ByteAccess[] bank)
          {
             if (withIO_)
               {
                    bank[ioAddress + NORMAL_IO_START_ADDRESS] = value;
               }
          }

          public boolean isMatchesBankCode(final int bankCode)
          {
               // The IO instance serves code 0x5 and the character ROM instance serves 0x1.
               return withIO_ ? bankCode == 0x5 : bankCode == 0x1;
          }
     }

     /**
      * Like GeneralC64 without BASIC ROM, so RAM shows in the BASIC range; codes 6 (I/O) and 2
      * (character ROM), and attached ROMs are ignored.
      */
     private static final class NoBasicC64 implements BankCreator
     {
          public static final NoBasicC64 WITH_IO_INSTANCE = new NoBasicC64(true);

          public static final NoBasicC64 WITH_CHAR_ROM_INSTANCE =
               new NoBasicC64(false);

          private final boolean withIO_;

          public NoBasicC64(final boolean withIO)
          {
               withIO_ = withIO;
          }

          public void attachRom(final ByteAccess[] bankCurrentBytes,
               final ByteAccess[] romBytes, final int address)
          {
          }

          public ByteAccess[] createBank(final ByteAccess cpuDataDirection,
               final ByteAccess cpuPort,
               final ByteAccess[] mainMemory,
               final ByteAccess[] kernelROM,
               final ByteAccess[] basicROM,
               final ByteAccess[] characterROM,
               final ByteAccess[] ioMemory)
          {
               final ByteAccess[] result = new ByteAccess[ADDRESS_SPACE_SIZE];
      
               System.arraycopy(mainMemory, 0, result, 0, ADDRESS_SPACE_SIZE);
        
               System.arraycopy(kernelROM, 0, result, NORMAL_KERNAL_START_ADDRESS, KERNAL_ROM_SIZE);

               if (withIO_)
               {
                    System.arraycopy(ioMemory, 0, result, NORMAL_IO_START_ADDRESS, IO_MEMORY_SIZE);
               }
               else
               {
                    System.arraycopy(characterROM, 0, result, NORMAL_IO_START_ADDRESS, CHARACTER_ROM_SIZE);
               }

               result[0] = cpuDataDirection;
               result[1] = cpuPort;

               return result;
          }
         
          public void setIOAddress(final ByteAccess value, final int ioAddress,
               final ByteAccess[] bank)
          {
             if (withIO_)
               {
                    bank[ioAddress + NORMAL_IO_START_ADDRESS] = value;
               }
          }

          public boolean isMatchesBankCode(final int bankCode)
          {
               return withIO_ ? bankCode == 0x6 : bankCode == 0x2;
          }
     }

     /**
      * RAM at every address except the two port accessors.
      */
     private static final class EmptyRamC64 implements BankCreator
     {
          public static final EmptyRamC64 INSTANCE = new EmptyRamC64();

          public void attachRom(final ByteAccess[] bankCurrentBytes,
               final ByteAccess[] romBytes, final int address)
          {
          }

          public ByteAccess[] createBank(final ByteAccess cpuDataDirection,
               final ByteAccess cpuPort,
               final ByteAccess[] mainMemory,
               final ByteAccess[] kernelROM,
               final ByteAccess[] basicROM,
               final ByteAccess[] characterROM,
               final ByteAccess[] ioMemory)
          {
               final ByteAccess[] result = new ByteAccess[ADDRESS_SPACE_SIZE];
      
               System.arraycopy(mainMemory, 0, result, 0, ADDRESS_SPACE_SIZE);

               result[0] = cpuDataDirection;
               result[1] = cpuPort;

               return result;
          }
          // cannot access IO at all
          public void setIOAddress(final ByteAccess value, final int ioAddress,
               final ByteAccess[] bank)
          {
          }

          public boolean isMatchesBankCode(final int bankCode)
          {
               // Ignores bit 2, the bit that separates the I/O and character-ROM forms of the
               // other layouts, so both 0 and 4 land here.
               return (bankCode & 0x3) == 0x0;
          }
     }

     /**
      * Character ROM is copied over RAM at BANK_ZERO_CHARACTER_ROM_START_ADDRESS and
      * BANK_TWO_CHARACTER_ROM_START_ADDRESS; addresses 0 and 1 stay plain RAM accessors.
      */
     private static final class VicIIBase implements BankCreator
     {
          public static final VicIIBase INSTANCE = new VicIIBase();

          public VicIIBase()
          {
          }

          public ByteAccess[] createBank(final ByteAccess cpuDataDirection,
               final ByteAccess cpuPort,
               final ByteAccess[] mainMemory,
               final ByteAccess[] kernelROM,
               final ByteAccess[] basicROM,
               final ByteAccess[] characterROM,
               final ByteAccess[] ioMemory)
          {
               final ByteAccess[] result = new ByteAccess[ADDRESS_SPACE_SIZE];
      
               System.arraycopy(mainMemory, 0, result, 0, ADDRESS_SPACE_SIZE);

               System.arraycopy(characterROM, 0, result, BANK_ZERO_CHARACTER_ROM_START_ADDRESS, CHARACTER_ROM_SIZE);

               System.arraycopy(characterROM, 0, result, BANK_TWO_CHARACTER_ROM_START_ADDRESS, CHARACTER_ROM_SIZE);

               return result;
          }

          public void attachRom(final ByteAccess[] bankCurrentBytes,
               final ByteAccess[] romBytes, final int address)
          {
          }

          // VIC does not access IO at all
          public void setIOAddress(final ByteAccess value, final int ioAddress,
               final ByteAccess[] bank)
          {
          }

          public boolean isMatchesBankCode(final int bankCode)
          {
               // Never chosen by a write to address 1; this bank is used only through index
               // VIC_BANK_INDEX.
               return false;
          }
     }
}
