; Part of the stand-ins for the Commodore 64 and VIC-20 KERNAL ROMs (Commodore's firmware, which
; cannot be had here). It holds what kernal.s and vic20kernal.s share, the RAM locations both
; machines use and the routines at the start of the ROM that run what the emulator types into the
; keyboard buffer. Those files include it right after setting the origin to $E000; it is not
; assembled on its own.

pointer     = $22           ; text being read, as BASIC's INDEX
number      = $14           ; number read, as BASIC's LINNUM (SYS takes its address from here)
scratch     = $24
basicstart  = $2b           ; start of the BASIC program
keycount    = $c6           ; number of characters in the keyboard buffer
keybuffer   = $0277
irqvector   = $0314
nmivector   = $0318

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
