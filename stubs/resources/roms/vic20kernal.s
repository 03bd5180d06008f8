; Stand-in for the Commodore VIC-20 KERNAL ROM (Commodore's firmware, which cannot be had here).
; It does only what the emulator's own code relies on. It starts the machine, finds the fitted
; RAM and places the screen and BASIC as the real KERNAL does, runs what Vic20Base types into
; the keyboard buffer ("RUN" or "SYS n", ended by a return), serves the IRQ and NMI through the
; usual RAM vectors, and has the LOAD entry at $FFD5 that GeneralKernalROMPatcher traps.
; Routines sit at the real KERNAL's addresses where programs jump to them ($EABF, $EB12,
; $EB15, $FEAD, $FF56). Unused space holds RTS, so a call to a routine that this stand-in lacks
; returns at once.
;
; Assemble with xa (Debian package xa65), from the project's root (xa finds the included
; kernalshared.s and kernalvectors.s, which hold what this file shares with the other KERNAL, by
; their paths from there)
;     xa -o stubs/resources/roms/vic20kernal.rom stubs/resources/roms/vic20kernal.s
; The image must come out at exactly 8192 bytes.

vic         = $9000
viaone      = $9110
viatwo      = $9120

        * = $e000

#include "stubs/resources/roms/kernalshared.s"

; The VIC registers at reset (PAL). The screen is at $1E00 with its colours at $9600, the
; characters at $8000, and it has 22 columns and 23 rows.
victable
        .byte $0c, $26, $96, $2e, $00, $f0, $00, $00
        .byte $00, $00, $00, $00, $00, $00, $00, $1b

; The IRQ handler that $0314 points at. It acknowledges VIA 2's timer 1.
        .dsb $eabf-*, $60
irqdefault
        jmp irqack
        .dsb $eb12-*, $60
irqack  lda viatwo+$04
irqreturn
        pla
        tay
        pla
        tax
        pla
        rti

; LOAD as the ROM does it, reached only when the trap leaves a call to the ROM (a VERIFY)
; and answers "device not present".
        .dsb $f542-*, $60
load    lda #5
        sec
        rts

; Reset sets the stack, I flag, VIAs, VIC, RAM vectors, an empty BASIC program and keyboard
; buffer, and the VIA 2 timer 1 IRQ 60 times a second. BASIC starts at $1000, or at $0400 with
; the 3K expansion; with block 1 fitted the screen moves to $1000 and BASIC to $1200.
        .dsb $fd22-*, $60
reset   ldx #$ff
        sei
        txs
        cld
        lda #$7f
        sta viaone+$0e
        sta viaone+$0d
        sta viatwo+$0e
        sta viatwo+$0d
        lda #$ff                ; VIA 2 port B drives the keyboard rows, port A reads them
        sta viatwo+$02
        lda #0
        sta viatwo+$03
        sta viaone+$03
        ldx #$0f
vicinit lda victable,x
        sta vic,x
        dex
        bpl vicinit
        ldy #$10
        lda #$55
        sta $0400
        cmp $0400
        bne no3k
        ldy #$04
no3k    sta $2000
        cmp $2000
        bne noblock1
        ldy #$12
        lda #$16                ; screen at $1000 with its colours at $9400
        sta vic+$02
        lda #$c0
        sta vic+$05
noblock1
        lda #<irqdefault
        sta irqvector
        lda #>irqdefault
        sta irqvector+1
        lda #<nmidefault
        sta nmivector
        lda #>nmidefault
        sta nmivector+1
        lda #0
        sta pointer
        sty pointer+1
        sty basicstart+1
        sty $2e
        sty $30
        ldy #2
empty   sta (pointer),y
        dey
        bpl empty
        sta keycount
        lda #$01
        sta basicstart
        lda #$03
        sta $2d
        sta $2f
        lda #$40                ; timer 1 runs free
        sta viatwo+$0b
        lda #$26                ; $4826 cycles
        sta viatwo+$04
        lda #$48
        sta viatwo+$05
        lda #$c0
        sta viatwo+$0e
        cli
        jmp main

; NMI goes through $0318 to the handler, which acknowledges VIA 1.
        .dsb $fea9-*, $60
nmi     sei
        jmp (nmivector)
nmidefault
        pha
        txa
        pha
        tya
        pha
        lda #$7f
        sta viaone+$0d
        jmp nmireturn

nmireturnat = $ff56
irqat       = $ff72
#include "stubs/resources/roms/kernalvectors.s"
