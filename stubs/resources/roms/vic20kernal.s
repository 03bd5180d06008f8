; Stand-in for the Commodore VIC-20 KERNAL ROM (Commodore's firmware, which cannot be had here).
; It does only what the emulator's own code relies on. It starts the machine, finds the fitted
; RAM and places the screen and BASIC as the real KERNAL does, runs what Vic20Base types into
; the keyboard buffer ("RUN" or "SYS n", ended by a return), serves the IRQ and NMI through the
; usual RAM vectors, and has the LOAD entry at $FFD5 that GeneralKernalROMPatcher traps.
; Routines sit at the real KERNAL's addresses where programs jump to them ($EABF, $EB12,
; $EB15, $FEAD, $FF56). Unused space holds RTS, so a call to a routine that this stand-in lacks
; returns at once.
;
; Assemble with xa (Debian package xa65), from the project's root
;     xa -o stubs/resources/roms/vic20kernal.rom stubs/resources/roms/vic20kernal.s
; The image must come out at exactly 8192 bytes.

pointer     = $22           ; text being read, as BASIC's INDEX
number      = $14           ; number read, as BASIC's LINNUM (SYS takes its address from here)
scratch     = $24
basicstart  = $2b           ; start of the BASIC program
keycount    = $c6           ; number of characters in the keyboard buffer
keybuffer   = $0277
irqvector   = $0314
nmivector   = $0318

vic         = $9000
viaone      = $9110
viatwo      = $9120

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
        .dsb $ff56-*, $60
nmireturn
        pla
        tay
        pla
        tax
        pla
        rti

; IRQ saves the registers and goes through $0314.
        .dsb $ff72-*, $60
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
