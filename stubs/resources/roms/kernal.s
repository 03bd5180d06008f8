; Stand-in for the Commodore 64 KERNAL ROM (Commodore's firmware, which cannot be had here).
; It does only what the emulator's own code relies on. It starts the machine, runs what
; C64Base types into the keyboard buffer ("RUN" or "SYS n", ended by a return), serves the
; IRQ and NMI through the usual RAM vectors, and has the LOAD entry at $FFD5 that
; GeneralKernalROMPatcher traps. Routines sit at the real KERNAL's addresses where programs
; jump to them ($EA31, $EA81, $FEBC). Unused space holds RTS, so a call to a routine that this
; stand-in lacks returns at once.
;
; Assemble with xa (Debian package xa65), from the project's root
;     xa -o stubs/resources/roms/kernal.rom stubs/resources/roms/kernal.s
; The image must come out at exactly 8192 bytes.

pointer     = $22           ; text being read, as BASIC's INDEX
number      = $14           ; number read, as BASIC's LINNUM (SYS takes its address from here)
scratch     = $24
basicstart  = $2b           ; start of the BASIC program
keycount    = $c6           ; number of characters in the keyboard buffer
keybuffer   = $0277
irqvector   = $0314
nmivector   = $0318

ciaone      = $dc00
ciatwo      = $dd00

        * = $e000

; Waits for a line in the keyboard buffer, then runs it.
main    lda keycount
        beq main
        ldx keycount
        lda keybuffer-1,x
        cmp #$0d
        bne main
        lda keybuffer
        cmp #"R"
        bne trysys
        lda keybuffer+1
        cmp #"U"
        bne discard
        lda keybuffer+2
        cmp #"N"
        bne discard
; RUN runs the SYS n that must be the program's first line (link, line number, token $9E, n).
        lda basicstart
        sta pointer
        lda basicstart+1
        sta pointer+1
        ldy #4
        jsr skipspaces
        cmp #$9e
        bne discard
        iny
        bne call
trysys  cmp #"S"
        bne discard
        lda keybuffer+1
        cmp #"Y"
        bne discard
        lda keybuffer+2
        cmp #"S"
        bne discard
        lda #<(keybuffer+3)
        sta pointer
        lda #>(keybuffer+3)
        sta pointer+1
        ldy #0
call    jsr readnumber
        lda #0
        sta keycount
        jsr callnumber
        jmp main
discard lda #0
        sta keycount
        jmp main

callnumber
        jmp (number)

; Returns in A the first character at (pointer),Y that is not a space.
skipspaces
        lda (pointer),y
        cmp #" "
        bne skipped
        iny
        bne skipspaces
skipped rts

; Reads a decimal number at (pointer),Y, after any spaces, into number.
readnumber
        lda #0
        sta number
        sta number+1
        jsr skipspaces
digit   lda (pointer),y
        sec
        sbc #"0"
        cmp #10
        bcs readdone
        pha
        lda number              ; number = number * 10 + digit
        sta scratch
        lda number+1
        sta scratch+1
        asl number
        rol number+1
        asl number
        rol number+1
        clc
        lda number
        adc scratch
        sta number
        lda number+1
        adc scratch+1
        sta number+1
        asl number
        rol number+1
        pla
        clc
        adc number
        sta number
        lda number+1
        adc #0
        sta number+1
        iny
        bne digit
readdone
        rts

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
        .dsb $febc-*, $60
nmireturn
        pla
        tay
        pla
        tax
        pla
        rti

; IRQ saves the registers and goes through $0314.
        .dsb $ff48-*, $60
irq     pha
        txa
        pha
        tya
        pha
        jmp (irqvector)

; The jump table's LOAD entry, which GeneralKernalROMPatcher traps.
        .dsb $ffd5-*, $60
        jmp load

        .dsb $fffa-*, $60
        .word nmi
        .word reset
        .word irq
