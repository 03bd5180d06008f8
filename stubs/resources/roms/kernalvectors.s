; Part of the stand-ins for the Commodore 64 and VIC-20 KERNAL ROMs (Commodore's firmware, which
; cannot be had here). It holds the end of the ROM that kernal.s and vic20kernal.s share, the
; register restore that ends the NMI handler, the IRQ entry, the jump table's LOAD entry and the
; CPU vectors. Those files include it last, after setting nmireturnat and irqat to where their
; KERNAL has nmireturn and irq; it is not assembled on its own.

        .dsb nmireturnat-*, $60
nmireturn
        pla
        tay
        pla
        tax
        pla
        rti

; IRQ saves the registers and goes through $0314.
        .dsb irqat-*, $60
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
