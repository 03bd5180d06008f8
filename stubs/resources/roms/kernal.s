; Stand-in for the Commodore 64 KERNAL ROM (Commodore's firmware, which cannot be had here).
; It does only what the emulator's own code relies on. It starts the machine, runs what
; C64Base types into the keyboard buffer ("RUN" or "SYS n", ended by a return), serves the
; IRQ and NMI through the usual RAM vectors, and has the LOAD entry at $FFD5 that
; GeneralKernalROMPatcher traps. Routines sit at the real KERNAL's addresses where programs
; jump to them ($EA31, $EA81, $FEBC). Unused space holds RTS, so a call to a routine that this
; stand-in lacks returns at once.
;
; Assemble with xa (Debian package xa65), from the project's root (xa finds the included
; kernalshared.s and kernalvectors.s, which hold what this file shares with the other KERNAL, by
; their paths from there)
;     xa -o stubs/resources/roms/kernal.rom stubs/resources/roms/kernal.s
; The image must come out at exactly 8192 bytes.

ciaone      = $dc00
ciatwo      = $dd00

        * = $e000

#include "stubs/resources/roms/kernalshared.s"

; The IRQ handler that $0314 points at. It acknowledges CIA 1.
        .dsb $ea31-*, $60
irqdefault
        lda ciaone+$0d
        jmp irqreturn
        .dsb $ea81-*, $60
irqreturn
        pla
        tay
        pla
        tax
        pla
        rti

; LOAD as the ROM does it, reached only when the trap leaves a call to the ROM (a VERIFY)
; and answers "device not present".
        .dsb $f49e-*, $60
load    lda #5
        sec
        rts

; Reset sets the stack, I flag, CPU port, CIAs, VIC-II, RAM vectors, an empty BASIC program and
; keyboard buffer, and the CIA 1 timer A IRQ 60 times a second.
        .dsb $fce2-*, $60
reset   ldx #$ff
        sei
        txs
        cld
        lda #$2f
        sta $00
        lda #$37
        sta $01
        lda #$7f
        sta ciaone+$0d
        sta ciatwo+$0d
        lda #0
        sta ciaone+$0e
        sta ciaone+$0f
        sta ciatwo+$0e
        sta ciatwo+$0f
        lda ciaone+$0d
        lda ciatwo+$0d
        lda #$ff                ; CIA 1 port A drives the keyboard rows, port B reads them
        sta ciaone+$02
        lda #0
        sta ciaone+$03
        lda #$3f                ; CIA 2 port A bits 0 and 1 high, VIC bank $0000-$3FFF
        sta ciatwo+$02
        lda #$07
        sta ciatwo
        lda #$1b                ; VIC-II, text on, screen at $0400, characters at $1000
        sta $d011
        lda #$c8
        sta $d016
        lda #$14
        sta $d018
        lda #14
        sta $d020
        lda #6
        sta $d021
        lda #<irqdefault
        sta irqvector
        lda #>irqdefault
        sta irqvector+1
        lda #<nmidefault
        sta nmivector
        lda #>nmidefault
        sta nmivector+1
        lda #0
        sta $d01a               ; VIC-II IRQs off
        sta $0800
        sta $0801
        sta $0802
        sta keycount
        lda #$01
        sta basicstart
        lda #$08
        sta basicstart+1
        lda #$03
        sta $2d
        sta $2f
        lda #$08
        sta $2e
        sta $30
        lda #$25                ; $4025 cycles
        sta ciaone+$04
        lda #$40
        sta ciaone+$05
        lda #$81
        sta ciaone+$0d
        lda #$11                ; start, force load, continuous
        sta ciaone+$0e
        cli
        jmp main

; NMI goes through $0318 to the handler, which acknowledges CIA 2.
        .dsb $fe43-*, $60
nmi     sei
        jmp (nmivector)
nmidefault
        pha
        txa
        pha
        tya
        pha
        lda ciatwo+$0d
        jmp nmireturn

nmireturnat = $febc
irqat       = $ff48
#include "stubs/resources/roms/kernalvectors.s"
